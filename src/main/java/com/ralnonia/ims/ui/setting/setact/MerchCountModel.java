/*
 * Implements the activity package's Model with the same two calls as the fragment package's
 * MerchCountModel: the terminal API for counts and the login API for logout, each returned as its
 * BaseResponse Observable.
 */
package com.ralnonia.ims.ui.setting.setact;

import com.ralnonia.common.mvpframe.base.BaseResponse;
import com.ralnonia.common.mvpframe.rx.RxSchedulers;
import com.ralnonia.ims.api.ApiFactory;
import com.ralnonia.ims.entity.terminal.MerchCountBean;

import rx.Observable;

public class MerchCountModel implements MerchCountContract.Model {
    @Override
    public Observable<BaseResponse<MerchCountBean>> getMerchCount() {
        // io_main is composed here, so the presenter subscribes without scheduling.
        return ApiFactory.getTermApiSingleton().getMerchCount()
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResponse<Object>> requestLoginOut(String userName) {
        return ApiFactory.getLoginApiSingleton().requestLoginOut(userName)
                .compose(RxSchedulers.io_main());
    }
}
