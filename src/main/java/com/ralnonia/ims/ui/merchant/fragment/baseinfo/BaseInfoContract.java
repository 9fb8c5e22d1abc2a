/*
 * Declares the model-view-presenter contract for the merchant base-info screen. Each presenter
 * action has a matching model query, which returns an Observable of a BaseResponse, and a success
 * callback on the view. The view callbacks take plain lists or a single merchant record rather
 * than the response wrappers.
 */
package com.ralnonia.ims.ui.merchant.fragment.baseinfo;

import com.ralnonia.common.mvpframe.base.BaseModel;
import com.ralnonia.common.mvpframe.base.BasePresenter;
import com.ralnonia.common.mvpframe.base.BaseResponse;
import com.ralnonia.common.mvpframe.base.BaseView;
import com.ralnonia.ims.entity.merchant.AreaBean;
import com.ralnonia.ims.entity.merchant.CityBean;
import com.ralnonia.ims.entity.merchant.CitysBean;
import com.ralnonia.ims.entity.merchant.MerchantBaseBean;
import com.ralnonia.ims.entity.merchant.ProvinceBean;

import java.util.List;

import rx.Observable;

public interface BaseInfoContract {
    abstract class Presenter extends BasePresenter<Model, View> {
        /**
         * These abstract methods have no access modifier, so they are package-private, and only a
         * presenter subclass in this same package can override them.
         */
        abstract void province();
        abstract void city(String code);
        abstract void area(String code);
        abstract void merBase(String id);
        abstract void citys();
    }

    interface Model extends BaseModel {
        Observable<BaseResponse<ProvinceBean>> getProvince();
        Observable<BaseResponse<CityBean>> getCity(String provinceCode);
        Observable<BaseResponse<AreaBean>> getArea(String cityCode);
        Observable<BaseResponse<MerchantBaseBean>> getBaseMer(String merInId);
        Observable<BaseResponse<CitysBean>> getCitys();
    }

    interface View extends BaseView {
        void provinceSuccess(List<ProvinceBean.Province> provinceList);
        void citySuccess(List<CityBean.City> cityList);
        void areaSuccess(List<AreaBean.Area> areaList);
        void merBaseSuccess(MerchantBaseBean.MerchBaseBean data);
        /**
         * Unlike the other list callbacks, this one takes plain strings rather than bean entries.
         */
        void citiysSuccess(List<String> citysList);
    }
}
