/*
 * Checks the request pipeline that presenters use, against the test backend. run composes a call
 * with the io/main schedulers, maps the response envelope through ServerResponseFunc and turns
 * errors into an ApiException through HttpResponseFunc. It then records in the shared outcome
 * field whichever of _onNext or _onError fired. phone.settle() has to run before outcome is read,
 * because delivery is scheduled. The tests compare that string for a right and a wrong password, a
 * missing path and a refused connection, and they pin the password digest.
 */
package com.ralnonia.ims;

import com.ralnonia.common.mvpframe.base.BaseResponse;
import com.ralnonia.common.mvpframe.exception.ApiException;
import com.ralnonia.common.mvpframe.exception.HttpResponseFunc;
import com.ralnonia.common.mvpframe.exception.ServerResponseFunc;
import com.ralnonia.common.mvpframe.rx.RxSchedulers;
import com.ralnonia.common.mvpframe.rx.RxSubscriber;
import com.ralnonia.common.utils.EncryptionUtil;
import com.ralnonia.ims.api.LoginApi;
import com.ralnonia.ims.entity.LoginBean;
import com.ralnonia.ims.util.RetrofitUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import rx.Observable;

import static org.junit.Assert.assertEquals;

/** The rules every request rests on: the envelope, HTTP and connection failures, the password digest. */
public class FrameworkTest extends AppTest {
    /**
     * Written only by the subscriber callbacks and read after settle. It is reset on each run, so
     * a call that reaches neither callback returns null instead of the previous result.
     */
    private String outcome;

    /** Runs a call as the presenters do and returns what reached _onNext or _onError. */
    private String run(Observable<BaseResponse<LoginBean>> call) {
        outcome = null;
        call.compose(RxSchedulers.<BaseResponse<LoginBean>>io_main())
                .map(new ServerResponseFunc<LoginBean>())
                .onErrorResumeNext(new HttpResponseFunc<LoginBean>())
                .subscribe(new RxSubscriber<LoginBean>(RuntimeEnvironment.getApplication(), false) {
                    @Override
                    protected void _onNext(LoginBean bean) { outcome = "next " + bean.getName(); }

                    @Override
                    protected void _onError(ApiException ex) { outcome = "error " + ex.getDisplayMessage(); }
                });
        // Lets the scheduled work and the main-thread delivery finish; without this step, outcome
        // would still be null when it is returned.
        phone.settle();
        return outcome;
    }

    private LoginApi api(String base) { return RetrofitUtil.createAPI(base, LoginApi.class); }

    @Test
    public void envelopeDecidesBetweenDataAndTheServersMessage() {
        String sha1 = EncryptionUtil.getSHA1EncryptionData("123456");
        // The backend accepts the digest. The raw password on the next line, for the same user,
        // comes back through the envelope as the server's own error message.
        assertEquals("next 张三", run(api(backend.host()).requestLogin("zhangsan", sha1)));
        assertEquals("error 用户名或密码错误", run(api(backend.host()).requestLogin("zhangsan", "123456")));
    }

    @Test
    public void httpErrorAndConnectionFailureReachOnErrorWithAMessage() {
        // A base path the backend does not serve gives an HTTP error, which HttpResponseFunc turns
        // into the not-found message.
        assertEquals("error 请求的地址不存在", run(api(backend.host() + "nowhere/").requestLogin("a", "b")));
        // Nothing is expected to listen on loopback port 1, so the connection fails and reaches
        // _onError as the network-failure message.
        assertEquals("error 网络连接失败，请检查网络", run(api("http://127.0.0.1:1/").requestLogin("a", "b")));
    }

    @Test
    public void loginSendsTheSha1OfThePassword() {
        assertEquals("7c4a8d09ca3762af61e59520943dc26494f8941b", EncryptionUtil.getSHA1EncryptionData("123456"));
    }
}
