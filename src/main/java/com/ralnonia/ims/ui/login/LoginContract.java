/*
 * Defines the login screen's MVP contract. The Model returns Rx observables for the login and
 * version-check requests, and the Presenter subscribes to them. The View gets one success or
 * failure callback per request. LoginActivity implements View, LoginModel implements Model and
 * LoginPresenter extends Presenter.
 */
package com.ralnonia.ims.ui.login;

import com.ralnonia.common.mvpframe.base.BaseModel;
import com.ralnonia.common.mvpframe.base.BasePresenter;
import com.ralnonia.common.mvpframe.base.BaseResponse;
import com.ralnonia.common.mvpframe.base.BaseView;
import com.ralnonia.ims.entity.LoginBean;
import com.ralnonia.ims.entity.UpdateBean;

import rx.Observable;

public interface LoginContract {
    //model层 定义接口
    interface Model extends BaseModel {
        Observable<BaseResponse<LoginBean>> login(String username, String pwd);
        Observable<BaseResponse<UpdateBean>> update(String version, String platform);
    }

    //view层 定义接口
    interface View extends BaseView {
        void loginSuccess(LoginBean bean);
        void loginFail(String msg);
        void updateSuccess(UpdateBean bean);
        void updateFail(String msg);
    }

    //Presenter 定义接口
    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void login(String username, String pwd);
        public abstract void update(String version, String platform);

    }
}
