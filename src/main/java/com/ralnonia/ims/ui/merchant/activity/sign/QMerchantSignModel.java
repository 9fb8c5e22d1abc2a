/*
 * Implements the contract's model by passing the multipart body to the merchant API singleton's
 * requestDealFast call. The resulting observable is composed with the shared RxSchedulers io_main
 * transformer before it is returned to the presenter.
 */
package com.ralnonia.ims.ui.merchant.activity.sign;

import com.ralnonia.common.mvpframe.base.BaseResponse;
import com.ralnonia.common.mvpframe.rx.RxSchedulers;
import com.ralnonia.ims.api.ApiFactory;
import com.ralnonia.ims.ui.merchant.bean.QuickResultBean;

import okhttp3.MultipartBody;

import rx.Observable;

public class QMerchantSignModel implements QMerchantSignContract.Model {

    @Override
    public Observable<BaseResponse<QuickResultBean>> dealFast(MultipartBody body) {
        return ApiFactory.getMerchantApiSingleton()
                .requestDealFast(body)
                .compose(RxSchedulers.<BaseResponse<QuickResultBean>>io_main());
    }


}
