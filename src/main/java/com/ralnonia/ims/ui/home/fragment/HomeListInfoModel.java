/*
 * Forwards both requests to the shared merchant API from ApiFactory and applies
 * RxSchedulers.io_main() to each stream. The presenter therefore gets observables with scheduling
 * already set and only maps and subscribes to them.
 */
package com.ralnonia.ims.ui.home.fragment;

import com.ralnonia.common.mvpframe.base.BaseResponse;
import com.ralnonia.common.mvpframe.rx.RxSchedulers;
import com.ralnonia.ims.api.ApiFactory;
import com.ralnonia.ims.entity.merchant.MerchInfoListBean;

import rx.Observable;

public class HomeListInfoModel implements HomeListContract.Model {
    @Override
    public Observable<BaseResponse<MerchInfoListBean>> getMerchList(String page, String rows, String s_searchByMerInfo, String flag) {
        return ApiFactory.getMerchantApiSingleton().getMerchList(page, rows, s_searchByMerInfo, flag).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResponse<Object>> getCancelMerchant(String merInId) {
        return ApiFactory.getMerchantApiSingleton().requestCancelMerchant(merInId).compose(RxSchedulers.io_main());
    }
}
