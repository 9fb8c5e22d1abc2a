/*
 * Builds both requests on the merchant API singleton from ApiFactory. Each is composed with
 * RxSchedulers.io_main(), and the Observable is returned unsubscribed for the presenter to
 * subscribe to.
 */
package com.ralnonia.ims.ui.merchant.activity.MerchDetail;

import com.ralnonia.common.mvpframe.base.BaseResponse;
import com.ralnonia.common.mvpframe.rx.RxSchedulers;
import com.ralnonia.ims.api.ApiFactory;
import com.ralnonia.ims.entity.merchant.MerchBusinessInfoBean;
import com.ralnonia.ims.entity.merchant.ServiceData;

import rx.Observable;

public class MerchInfoDetailModel implements MerchDetailContract.Model {

    @Override
    public Observable<BaseResponse<MerchBusinessInfoBean>> getMerchDetail(String merInId, String flag) {
        return ApiFactory.getMerchantApiSingleton()
                .getMerchDetail(merInId, flag)
                .compose(RxSchedulers.<BaseResponse<MerchBusinessInfoBean>>io_main());
    }

    @Override
    public Observable<BaseResponse<ServiceData>> getServiceData(String merInId) {
        // Service data comes from the API's getMerchOnl call, keyed only by the merchant id.
        return ApiFactory.getMerchantApiSingleton()
                .getMerchOnl(merInId)
                .compose(RxSchedulers.<BaseResponse<ServiceData>>io_main());
    }
}
