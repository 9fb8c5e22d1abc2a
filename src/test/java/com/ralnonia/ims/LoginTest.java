/*
 * Checks the login screen and session handling against the test backend, reading the app's stored
 * preferences through PreferenceUtil on the Robolectric application. Tests start either with
 * phone.launch, which stops on the login screen, or with the shared login helper, which leaves the
 * main screen open.
 */
package com.ralnonia.ims;

import android.app.Activity;

import com.ralnonia.common.utils.PreferenceUtil;
import com.ralnonia.ims.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class LoginTest extends AppTest {
    private PreferenceUtil prefs() { return PreferenceUtil.getInstance(RuntimeEnvironment.getApplication()); }

    @Test
    public void opensOnLoginWithTheSavedUserName() throws Exception {
        // Saved before launch so that the login screen finds the name when it is created.
        prefs().saveString("username", "lisi");
        phone.launch();
        assertEquals("LoginActivity", phone.screenName());
        assertTrue(phone.screen().contains("[edt_username] lisi"));
    }

    @Test
    public void emptyFieldsAndWrongPasswordAreRefused() throws Exception {
        // Each tap checks one thing, in order: the user name, then the password, then the server's
        // answer to a wrong password.
        phone.launch().tap("btn_login");
        assertEquals("用户名不能为空！", phone.toast());
        phone.type("edt_username", "zhangsan").tap("btn_login");
        assertEquals("密码不能为空！", phone.toast());
        phone.type("edt_password", "654321").tap("btn_login");
        assertEquals("用户名或密码错误", phone.toast());
        assertEquals("LoginActivity", phone.screenName());
    }

    @Test
    public void rightPasswordSavesTheSessionAndOpensTheMainScreen() throws Exception {
        login();
        assertEquals("MainTabActivity", phone.screenName());
        assertEquals("zhangsan", prefs().getString("username", ""));
        assertEquals("1001", prefs().getString("orgId", ""));
        // Only the token's length is checked; its value comes from the backend.
        assertEquals(32, prefs().getString("access_token", "").length());
    }

    @Test
    public void forgottenPasswordShowsTheTip() throws Exception {
        phone.launch().tap("acbtn_forget_password");
        assertTrue(phone.screen().contains("请于PC系统进行密码重置！"));
    }

    @Test
    public void tokenIsSentAndAnUnusedSessionEndsWithA403ThatBringsBackTheLoginScreenAlone() throws Exception {
        Activity main = login().top();
        String token = prefs().getString("access_token", "");
        // The backend maps the stored token back to the user who logged in.
        assertEquals("zhangsan", backend.tokenUser(token));
        // The wait and the next request run with this property set. It is cleared in finally so
        // that a failure cannot leave it set for later tests.
        System.setProperty("ims.session", "1");
        try {
            Thread.sleep(1500);
            phone.tap("我的"); // fetches the user's merchant counts
        } finally {
            System.clearProperty("ims.session");
        }
        assertNull(backend.tokenUser(token)); // forgotten by the backend
        // The 403 clears the stored token, puts the login screen on top and destroys the main
        // screen, so the login screen is the only screen left.
        assertEquals("", prefs().getString("access_token", ""));
        assertEquals(LoginActivity.class, phone.top().getClass());
        assertTrue(main.isDestroyed());
    }
}
