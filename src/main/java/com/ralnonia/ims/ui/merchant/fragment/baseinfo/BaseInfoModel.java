/*
 * Supplies the merchant base-info screen with its remote data. Each method calls one request on
 * the merchant API singleton and applies RxSchedulers.io_main. It returns the Observable still
 * wrapped in BaseResponse, leaving unwrapping and error handling to the caller. Arguments are
 * forwarded unchanged and nothing is cached.
 */
package com.ralnonia.ims.ui.merchant.fragment.baseinfo;

import com.ralnonia.common.mvpframe.base.BaseResponse;
import com.ralnonia.common.mvpframe.rx.RxSchedulers;
import com.ralnonia.ims.api.ApiFactory;
import com.ralnonia.ims.entity.merchant.AreaBean;
import com.ralnonia.ims.entity.merchant.CityBean;
import com.ralnonia.ims.entity.merchant.CitysBean;
import com.ralnonia.ims.entity.merchant.MerchantBaseBean;
import com.ralnonia.ims.entity.merchant.ProvinceBean;

import rx.Observable;

public class BaseInfoModel implements BaseInfoContract.Model {
    @Override
    public Observable<BaseResponse<ProvinceBean>> getProvince() {
        return ApiFactory.getMerchantApiSingleton().requestProvince().compose(RxSchedulers.<BaseResponse<ProvinceBean>>io_main());
    }

    @Override
    public Observable<BaseResponse<CityBean>> getCity(String provinceCode) {
        // provinceCode is passed through as given, with no check for null or empty values here.
        return ApiFactory.getMerchantApiSingleton().requestCity(provinceCode).compose(RxSchedulers.<BaseResponse<CityBean>>io_main());
    }

    @Override
    public Observable<BaseResponse<AreaBean>> getArea(String cityCode) {
        return ApiFactory.getMerchantApiSingleton().requestArea(cityCode).compose(RxSchedulers.<BaseResponse<AreaBean>>io_main());
    }

    @Override
    public Observable<BaseResponse<MerchantBaseBean>> getBaseMer(String merInId) {
        // merInId selects the merchant whose stored base data is fetched; the presenter's merBase
        // is the caller.
        return ApiFactory.getMerchantApiSingleton().getBaseInfoFromId(merInId).compose(RxSchedulers.<BaseResponse<MerchantBaseBean>>io_main());
    }

    @Override
    public Observable<BaseResponse<CitysBean>> getCitys() {
        // Unlike getCity, this takes no province code and asks for a city list without a parent
        // selection.
        return ApiFactory.getMerchantApiSingleton().requestCitys().compose(RxSchedulers.<BaseResponse<CitysBean>>io_main());
    }
}
