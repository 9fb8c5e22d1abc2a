/*
 * Builds the network requests for the merchant business-info screen: each method asks
 * ApiFactory.getMerchantApiSingleton() for one merchant API call, passes its arguments through
 * unchanged, and returns the resulting Observable of BaseResponse. Each method applies the same
 * RxSchedulers.io_main transformer through compose, so scheduling is set in one place. No method
 * subscribes; BusinessInfoPresenter does that, unwraps the payload and forwards it to the view.
 * The class keeps no state, so its calls may run in any order.
 */
package com.ralnonia.ims.ui.merchant.fragment.businessinfo;

import com.ralnonia.common.mvpframe.base.BaseResponse;
import com.ralnonia.common.mvpframe.rx.RxSchedulers;
import com.ralnonia.ims.api.ApiFactory;
import com.ralnonia.ims.entity.merchant.BusinessInfoBean;
import com.ralnonia.ims.entity.merchant.MccBean;
import com.ralnonia.ims.entity.merchant.MerTypeBean;
import com.ralnonia.ims.entity.merchant.OlpRateBean;
import com.ralnonia.ims.entity.merchant.ServiceData;
import com.ralnonia.ims.entity.merchant.ServiceSwitchBean;
import com.ralnonia.ims.entity.merchant.WxBusinessBean;
import com.ralnonia.ims.entity.merchant.ZfbBusinessBean;

import java.util.Map;

import rx.Observable;

/**
 * Looks up the API object through ApiFactory.getMerchantApiSingleton() on each call instead of
 * caching it in a field, so every method stays independent of the others.
 */
public class BusinessInfoModel implements BusinessInfoContract.Model {

    @Override
    public Observable<BaseResponse<OlpRateBean>> getOlpRate() {
        return ApiFactory.getMerchantApiSingleton()
                .requestOlpRate()
                .compose(RxSchedulers.io_main())
                ;
    }

    @Override
    public Observable<BaseResponse<MerTypeBean>> getMerTypeList() {
        return ApiFactory.getMerchantApiSingleton()
                .requestMerTypeList()
                .compose(RxSchedulers.io_main())
                ;
    }

    /**
     * Both ids go to requestBusinessInfo as given, with no check for null or empty values; the
     * parameter keeps its spelling busniessFlag.
     */
    @Override
    public Observable<BaseResponse<BusinessInfoBean>> getBusinessInfo(String merInId, String busniessFlag) {
        return ApiFactory.getMerchantApiSingleton()
                .requestBusinessInfo(merInId, busniessFlag)
                .compose(RxSchedulers.io_main())
                ;
    }

    /**
     * Backed by the getMerchOnl endpoint, not by a method named after service data; the presenter
     * reaches it through serviceData.
     */
    @Override
    public Observable<BaseResponse<ServiceData>> getServiceData(String merInId) {
        return ApiFactory.getMerchantApiSingleton()
                .getMerchOnl(merInId)
                .compose(RxSchedulers.io_main())
                ;
    }

    /**
     * The caller builds the whole field map; it is sent as it stands, and the payload comes back
     * typed as Object.
     */
    @Override
    public Observable<BaseResponse<Object>> saveBusinessInfo(Map<String, String> maps) {
        return ApiFactory.getMerchantApiSingleton()
                .requestSaveBusinessInfo(maps)
                .compose(RxSchedulers.io_main())
                ;
    }

    @Override
    public Observable<BaseResponse<Object>> saveServiceOnlineData(Map<String, String> maps) {
        return ApiFactory.getMerchantApiSingleton()
                .saveMerchServiceOnl(maps)
                .compose(RxSchedulers.io_main())
                ;
    }

    /**
     * The payload is a string-keyed map of MccBean.Mcc; the presenter reads only its "mcc" entry.
     */
    @Override
    public Observable<BaseResponse<Map<String, MccBean.Mcc>>> getMccById(String id) {
        return ApiFactory.getMerchantApiSingleton()
                .requestMccById(id)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResponse<MccBean>> getMccList(String id) {
        return ApiFactory.getMerchantApiSingleton()
                .requestMccList(id)
                .compose(RxSchedulers.io_main())
                ;
    }

    /**
     * This overload takes no id, while the next one passes an id; both yield WxBusinessBean.
     */
    @Override
    public Observable<BaseResponse<WxBusinessBean>> getWxBusinessList() {
        return ApiFactory.getMerchantApiSingleton()
                .requestWxBusinessList()
                .compose(RxSchedulers.io_main())
                ;
    }

    @Override
    public Observable<BaseResponse<WxBusinessBean>> getWxBusinessList(String id) {
        return ApiFactory.getMerchantApiSingleton()
                .requestWxBusinessList(id)
                .compose(RxSchedulers.io_main())
                ;
    }

    /**
     * Zfb lists follow the same two-overload pattern as the Wx lists above.
     */
    @Override
    public Observable<BaseResponse<ZfbBusinessBean>> getZfbBusinessList() {
        return ApiFactory.getMerchantApiSingleton()
                .requestZfbBusinessList()
                .compose(RxSchedulers.io_main())
                ;
    }

    @Override
    public Observable<BaseResponse<ZfbBusinessBean>> getZfbBusinessList(String id) {
        return ApiFactory.getMerchantApiSingleton()
                .requestZfbBusinessList(id)
                .compose(RxSchedulers.io_main())
                ;
    }

    @Override
    public Observable<BaseResponse<ServiceSwitchBean>> getServiceSwitch(String id) {
        return ApiFactory.getMerchantApiSingleton()
                .getServiceSwitch(id)
                .compose(RxSchedulers.io_main());
    }

    /**
     * The payload is a plain string-to-string map, handed by the presenter to the view without a
     * null check.
     */
    @Override
    public Observable<BaseResponse<Map<String, String>>> getCkJyXe(String id) {
        return ApiFactory.getMerchantApiSingleton()
                .requestCkJyXe(id)
                .compose(RxSchedulers.io_main())
                ;
    }

    /**
     * Request parameters arrive as a map, so the caller chooses which keys are sent.
     */
    @Override
    public Observable<BaseResponse<Map<String, String>>> getParamValue(Map<String, String> map) {
        return ApiFactory.getMerchantApiSingleton()
                .requestParamValue(map)
                .compose(RxSchedulers.io_main())
                ;
    }
}
