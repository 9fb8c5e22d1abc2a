/*
 * Covers the settings side of the app on the simulated phone. It tests the online card web page
 * and its back history, the merchant counts on the settings tab, logout from two screens, the
 * password change checks, a forced update whose download fails, and the double back press that
 * leaves the app. logOutEndsTheSession is shared by two tests and needs a screen with btn_logout
 * on top. NoExit replaces RyxApplication.instance so a test can count exit() calls without the app
 * ending the run. Tests set up versions, merchants and passwords by changing the backend's JSON
 * store directly.
 */
package com.ralnonia.ims;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralnonia.common.utils.PreferenceUtil;
import com.ralnonia.ims.util.HttpDownloader;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.ServerSocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 5: online card, counts, logout, settings, password change, forced update, leaving the app. */
public class SettingTest extends AppTest {
    private PreferenceUtil prefs() { return PreferenceUtil.getInstance(RuntimeEnvironment.getApplication()); }

    /** Stands in for the app object while a test presses back twice: records exit() instead of ending the JVM. */
    static class NoExit extends RyxApplication {
        /**
         * Counts exit() calls; the test reads the count after each back press.
         */
        int exits;
        @Override public void exit() { exits++; }
    }

    @Test
    public void onlineCardShowsTheCardPageAndBackWalksItsHistory() throws Exception {
        login().tap("btn_online");
        assertEquals("OnlineCardActivity", phone.screenName());
        assertTrue(phone.screen().contains("[tv_title] 在线办卡"));
        assertNull(phone.dialog()); // the loading dialog goes when the page has loaded
        WebView web = (WebView) phone.view("wv_content");
        // The shadow records the loaded address. Pushing two history entries lets the first back
        // step back inside the page; only the second back leaves the screen.
        assertEquals("https://cards.example/app/credit/?app=ims", shadowOf(web).getLastLoadedUrl());
        shadowOf(web).pushEntryToHistory("https://cards.example/app/credit/?app=ims");
        shadowOf(web).pushEntryToHistory("https://cards.example/app/credit/apply"); // the user followed a link
        phone.back();
        assertEquals("OnlineCardActivity", phone.screenName());
        assertEquals("https://cards.example/app/credit/?app=ims", web.getUrl());
        phone.back();
        assertEquals("MainTabActivity", phone.screenName());
    }

    @Test
    public void settingsTabCountsTheStoresMerchantsAndShowsTheName() throws Exception {
        login().tap("我的");
        // The tab shows 13 POS merchants and 10 online ones for the seeded store.
        assertTrue(phone.screen().contains("[tv_name] 张三\n  [tv_pos_mer_num] 13\n  POS商户数\n  [tv_wx_mer_num] 10"));
        // The copy has POS, WeChat and Alipay, so POS goes from 13 to 14. Online stays at 10: the
        // copy adds one and M2025000011 loses its last channel, so 10 + 1 - 1.
        JsonObject more = HomeTest.merchant("M2025000001").deepCopy(); // one more with POS, WeChat and Alipay
        more.addProperty("merInId", "M2025000099");
        backend.store.getAsJsonArray("merchants").add(more);
        HomeTest.merchant("M2025000009").remove("wx"); // still online through Alipay
        HomeTest.merchant("M2025000011").remove("wx"); // no longer online
        // Switching tabs away and back reloads the counts.
        phone.tap("首页").tap("我的");
        assertTrue(phone.screen().contains("[tv_pos_mer_num] 14\n  POS商户数\n  [tv_wx_mer_num] 10"));
    }

    /** Logout confirmed on the screen shown: the token is forgotten on both sides and only the login screen is left. */
    private void logOutEndsTheSession() {
        // Kept so the test can check afterwards that the screen where logout was pressed was
        // finished.
        Activity main = phone.top();
        String token = prefs().getString("access_token", "");
        phone.tap("btn_logout").tap("确定");
        assertEquals("退出成功", phone.toast());
        // The backend no longer maps the old token to a user, and the stored token is empty.
        assertNull(backend.tokenUser(token));
        assertEquals("", prefs().getString("access_token", ""));
        assertEquals("LoginActivity", phone.screenName());
        assertTrue(main.isDestroyed());
    }

    @Test
    public void logoutFromTheSettingsTabEndsTheSession() throws Exception {
        login().tap("我的").tap("btn_logout");
        assertTrue(phone.screen().contains("确认要安全退出吗？"));
        // Cancel keeps the session and the main screen.
        phone.tap("取消");
        assertEquals("MainTabActivity", phone.screenName());
        logOutEndsTheSession();
    }

    @Test
    public void settingsScreenShowsTheVersionOpensPasswordChangeAndLogsOut() throws Exception {
        login().tap("我的").tap("titlerightImg");
        // The settings screen opens from the title bar's right image and shows the version name.
        assertTrue(phone.screen().contains("[tv_title] 设置") && phone.screen().contains("[tv_version_code] 1.0"));
        phone.tap("btn_changepw");
        assertEquals("ChangePwActivity", phone.screenName());
        phone.back();
        logOutEndsTheSession();
    }

    @Test
    public void passwordChangeChecksItsFieldsThenTheOldPasswordAndTakesTheNewOne() throws Exception {
        login().tap("我的").tap("titlerightImg").tap("btn_changepw");
        // Each row holds the old, new and confirm text with the expected toast, in the order the
        // checks run: empty old, empty new, empty confirm, new equal to old, confirm differs, then
        // wrong old password.
        String[][] steps = {{"", "", "", "旧密码不能为空！"}, {"123456", "", "", "新密码不能为空！"},
                {"123456", "654321", "", "确认密码不能为空！"}, {"123456", "123456", "123456", "新旧密码不能相同！"},
                {"123456", "654321", "654320", "输入的新密码不一致！"}, {"111111", "654321", "654321", "旧密码错误"}};
        String stored = storedPassword();
        for (String[] s : steps) {
            phone.type("edt_old_pw", s[0]).type("edt_new_pw", s[1]).type("edt_confirm_new_pw", s[2]).tap("btn_ok");
            assertEquals(s[3], phone.toast());
            assertEquals("ChangePwActivity", phone.screenName());
            // After each refused attempt, the stored password is unchanged.
            assertEquals(stored, storedPassword());
        }
        // Only the old field is retyped; the new and confirm fields still hold 654321 from the
        // last row.
        phone.type("edt_old_pw", "123456").tap("btn_ok");
        assertEquals("修改密码成功！", phone.toast());
        assertEquals("SettingActivity", phone.screenName());
        phone.tap("btn_logout").tap("确定");
        // Logging in again proves the change: the old password fails and the new one works.
        phone.type("edt_username", "zhangsan").type("edt_password", "123456").tap("btn_login");
        assertEquals("用户名或密码错误", phone.toast());
        phone.type("edt_password", "654321").tap("btn_login");
        assertEquals("MainTabActivity", phone.screenName());
    }

    private String storedPassword() {
        // Reads the password of the first user in the store.
        return backend.store.getAsJsonArray("users").get(0).getAsJsonObject().get("password").getAsString();
    }

    @Test
    public void newerVersionForcesTheUpdateAndAPackageNotSignedAsThisAppIsRefused() throws Exception {
        JsonObject v = backend.store.getAsJsonObject("version");
        // A higher version_code than the app's makes login show the update dialog and stay on the
        // login screen.
        v.addProperty("version_code", 2);
        v.addProperty("version_name", "1.1");
        v.addProperty("update_content", "修复已知问题");
        v.addProperty("update_url", backend.host() + "apkmng/upd/download");
        // Storage permission is denied up front so the first update attempt can be refused.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        login();
        assertEquals("LoginActivity", phone.screenName());
        assertTrue(phone.screen().contains("检测到新版本1.1") && phone.screen().contains("当前版本：1.0 以下为本次更新内容: 修复已知问题"));
        phone.back(); // not cancellable
        assertNotNull(phone.dialog());
        // Refusing the permission shows the download failure toast. Confirming closes the dialog,
        // and logging in again shows the update dialog again.
        phone.tap("立即更新").permit(false);
        assertEquals("下载失败", phone.toast());
        phone.tap("确定").tap("btn_login"); // log in again, and this time allow storage
        phone.tap("立即更新").permit(true);
        // With permission, the download reaches 100% but the package is refused: no file is left
        // at the apk path and no install request is sent.
        assertEquals("下载app失败", phone.toast());
        assertTrue(progressShown());
        assertFalse(new File(HttpDownloader.getPath() + "/apk/ims.apk").exists());
        assertEquals("LoginActivity", phone.screenName());
        assertNull(phone.request()); // no installer
        int closed;
        // Binding port 0 gets a free port, and closing the socket leaves nothing listening there,
        // so the next download cannot connect.
        try (ServerSocket s = new ServerSocket(0)) { closed = s.getLocalPort(); }
        v.addProperty("update_url", "http://127.0.0.1:" + closed + "/ims.apk"); // nothing answers
        // Clears recorded toasts so the toast read next comes from this attempt alone.
        ShadowToast.reset();
        phone.tap("btn_login").tap("立即更新");
        assertEquals("下载app失败", phone.toast());
    }

    private static boolean progressShown() {
        // Searches every dialog shown during the test for the load message at exactly 100%.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView msg = d.findViewById(R.id.common_tv_load_msg);
            if (msg != null && msg.getText().toString().equals("正在下载，请稍后...\n已下载  100%")) return true;
        }
        return false;
    }

    @Test
    public void backTwiceLeavesFromLoginClearingTheTokenAndFromTheMainScreen() throws Exception {
        phone.launch();
        // The launched app is the instance RyxApplication hands out; NoExit then replaces it, so
        // exit() only counts.
        assertEquals(RuntimeEnvironment.getApplication(), RyxApplication.getInstance());
        NoExit app = new NoExit();
        RyxApplication.instance = app;
        // A saved token shows that the first back press keeps it and the second clears it on the
        // login screen.
        prefs().saveString("access_token", "abc");
        // The first back only warns; the second follows at once, calls exit(), finishes the login
        // screen and clears the token.
        phone.back();
        assertEquals("再按一次退出程序", phone.toast());
        assertEquals("LoginActivity", phone.screenName());
        assertEquals("abc", prefs().getString("access_token", ""));
        assertEquals(0, app.exits);
        Activity login = phone.top();
        phone.back();
        assertEquals(1, app.exits);
        assertTrue(login.isDestroyed());
        assertEquals("", prefs().getString("access_token", ""));

        // On the main screen the double press also calls exit(), but the token stays and no
        // activity is left.
        login();
        phone.back();
        assertEquals("再按一次退出程序", phone.toast());
        assertEquals(1, app.exits);
        String token = prefs().getString("access_token", "");
        phone.back();
        assertEquals(2, app.exits);
        assertEquals(token, prefs().getString("access_token", ""));
        assertNull(phone.top());
    }
}
