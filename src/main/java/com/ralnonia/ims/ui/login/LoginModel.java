/*
 * Builds the login and update-check requests from the shared login API singleton and composes each
 * with RxSchedulers.io_main before returning it. Nothing is sent until LoginPresenter subscribes.
 */
package com.ralnonia.ims.ui.login;

import com.ralnonia.common.mvpframe.base.BaseResponse;
import com.ralnonia.common.mvpframe.rx.RxSchedulers;
import com.ralnonia.ims.api.ApiFactory;
import com.ralnonia.ims.entity.LoginBean;
import com.ralnonia.ims.entity.UpdateBean;

import rx.Observable;

public class LoginModel implements LoginContract.Model {

    @Override
    public Observable<BaseResponse<LoginBean>> login(String username, String pwd) {
        return ApiFactory.getLoginApiSingleton().
                requestLogin(username, pwd)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResponse<UpdateBean>> update(String version, String platform) {
        return ApiFactory.getLoginApiSingleton().
                requestUpdate(version,platform)
                .compose(RxSchedulers.io_main());
    }


}
