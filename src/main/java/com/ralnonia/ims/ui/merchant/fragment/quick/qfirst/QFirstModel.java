/*
 * Supplies the network observables for QFirstPresenter: provinces, cities, areas, merchant types,
 * MCC lists and single MCC entries, day limit data, merchant base info and detail, and parameter
 * values. Each method passes its arguments unchanged to the matching call on
 * ApiFactory.getMerchantApiSingleton() and composes RxSchedulers.io_main() onto the result. The
 * class holds no state, so calls need no set order, and it neither subscribes nor handles errors;
 * the presenter does both.
 */
package com.ralnonia.ims.ui.merchant.fragment.quick.qfirst;

import com.ralnonia.common.mvpframe.base.BaseResponse;
import com.ralnonia.common.mvpframe.rx.RxSchedulers;
import com.ralnonia.ims.api.ApiFactory;
import com.ralnonia.ims.entity.merchant.AreaBean;
import com.ralnonia.ims.entity.merchant.CityBean;
import com.ralnonia.ims.entity.merchant.CitysBean;
import com.ralnonia.ims.entity.merchant.MccBean;
import com.ralnonia.ims.entity.merchant.MerTypeBean;
import com.ralnonia.ims.entity.merchant.MerchBusinessInfoBean;
import com.ralnonia.ims.entity.merchant.MerchantBaseBean;
import com.ralnonia.ims.entity.merchant.ProvinceBean;
import com.ralnonia.ims.ui.merchant.bean.DayJyxeBean;

import java.util.Map;

import rx.Observable;

public class QFirstModel implements QFirstContract.Model {



    /**
     * The reply stays wrapped in BaseResponse; unwrapping it into ProvinceBean is left to the
     * presenter's ServerResponseFunc.
     */
    @Override
    public Observable<BaseResponse<ProvinceBean>> getProvince() {
        return ApiFactory.getMerchantApiSingleton().requestProvince()
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResponse<MerTypeBean>> getMerTypeList() {
        return ApiFactory.getMerchantApiSingleton().requestMerTypeList()
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResponse<CityBean>> getCity(String code) {
        return ApiFactory.getMerchantApiSingleton().requestCity(code)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResponse<AreaBean>> getArea(String code) {
        return ApiFactory.getMerchantApiSingleton().requestArea(code)
                .compose(RxSchedulers.io_main());
    }

    /**
     * The method is named getBaseMer, but it calls getBaseInfoFromId on the API with the same
     * merchId.
     */
    @Override
    public Observable<BaseResponse<MerchantBaseBean>> getBaseMer(String merchId) {
        return ApiFactory.getMerchantApiSingleton().getBaseInfoFromId(merchId)
                .compose(RxSchedulers.io_main());
    }


    /**
     * The reply is CitysBean, a separate request and type from the code-filtered getCity above.
     */
    @Override
    public Observable<BaseResponse<CitysBean>> getCitys() {
        return ApiFactory.getMerchantApiSingleton().requestCitys()
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResponse<MccBean>> getMccList(String parentMcc) {
        return ApiFactory.getMerchantApiSingleton().requestMccList(parentMcc)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResponse<DayJyxeBean>> getDayJyxe() {
        return ApiFactory.getMerchantApiSingleton().requestDayJyxe()
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResponse<MerchBusinessInfoBean>> getMerchDetail(String merInId, String pageFlag) {
        return ApiFactory.getMerchantApiSingleton().getMerchDetail(merInId, pageFlag)
                .compose(RxSchedulers.io_main());
    }

    /**
     * The reply body is a map of MCC entries, not a single MccBean; the presenter picks an entry
     * out of it by key.
     */
    @Override
    public Observable<BaseResponse<Map<String, MccBean.Mcc>>> getMccById(String mccId) {
        return ApiFactory.getMerchantApiSingleton().requestMccById(mccId)
                .compose(RxSchedulers.io_main());
    }

    /**
     * The caller's map is passed through as is, and the reply is also a string map.
     */
    @Override
    public Observable<BaseResponse<Map<String, String>>> getParamValue(Map<String, String> map) {
        return ApiFactory.getMerchantApiSingleton().requestParamValue(map)
                .compose(RxSchedulers.io_main());
    }

}
