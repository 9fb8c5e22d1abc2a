/*
 * Runs LoginModel's login and version-check requests and forwards each outcome to the view. Each
 * chain maps the server response through ServerResponseFunc and resumes errors with
 * HttpResponseFunc, so _onError receives an ApiException whose display message is passed on. Each
 * subscription is added to mRxManager.
 */
package com.ralnonia.ims.ui.login;

import com.ralnonia.common.mvpframe.exception.ApiException;
import com.ralnonia.common.mvpframe.exception.HttpResponseFunc;
import com.ralnonia.common.mvpframe.exception.ServerResponseFunc;
import com.ralnonia.common.mvpframe.rx.RxSubscriber;
import com.ralnonia.ims.entity.LoginBean;
import com.ralnonia.ims.entity.UpdateBean;

public class LoginPresenter extends LoginContract.Presenter {

    @Override
    public void onStart() {
    }

    @Override
    public void login(String username, String pwd) {
        mRxManager.add(mModel
                .login(username, pwd)
                .map(new ServerResponseFunc<LoginBean>())
                .onErrorResumeNext(new HttpResponseFunc<LoginBean>())
                .subscribe(new RxSubscriber<LoginBean>(this.mContext) {
                    @Override
                    protected void _onNext(LoginBean loginBean) {
                        // A null bean from a successful response produces no callback, so the view
                        // gets neither loginSuccess nor loginFail.
                        if (loginBean != null) {
                            mView.loginSuccess(loginBean);
                        }
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        mView.loginFail(ex.getDisplayMessage());
                    }
                }));

    }

    @Override
    public void update(String version, String platform) {
        mRxManager.add(mModel
                .update(version,platform)
                .map(new ServerResponseFunc<UpdateBean>())
                .onErrorResumeNext(new HttpResponseFunc<UpdateBean>())
                .subscribe(new RxSubscriber<UpdateBean>(this.mContext) {
                    @Override
                    protected void _onNext(UpdateBean updateBean) {
                        // The bean is passed on without a null check, and LoginActivity's
                        // checkUpdate reads its version code right away.
                        mView.updateSuccess(updateBean);
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        mView.updateFail(ex.getDisplayMessage());
                    }
                }));

    }

}
