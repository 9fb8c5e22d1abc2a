/*
 * Declares the Model, View and Presenter for a set of lookups: provinces, cities by province code,
 * a flat city list, areas by city code, merchant types, MCC lists by parent code or by id, a
 * merchant's base and business data by merInId, a DayJyxeBean, and parameter values fetched from a
 * key map. Model methods return rx Observables of BaseResponse, while View callbacks take
 * unwrapped payloads, so a presenter must pull the list or item out of each response. No View
 * method takes an error message.
 */
package com.ralnonia.ims.ui.merchant.fragment.quick.qfirst;

import com.ralnonia.common.mvpframe.base.BaseModel;
import com.ralnonia.common.mvpframe.base.BasePresenter;
import com.ralnonia.common.mvpframe.base.BaseResponse;
import com.ralnonia.common.mvpframe.base.BaseView;
import com.ralnonia.ims.entity.merchant.AreaBean;
import com.ralnonia.ims.entity.merchant.CityBean;
import com.ralnonia.ims.entity.merchant.CitysBean;
import com.ralnonia.ims.entity.merchant.MccBean;
import com.ralnonia.ims.entity.merchant.MerTypeBean;
import com.ralnonia.ims.entity.merchant.MerchBusinessInfoBean;
import com.ralnonia.ims.entity.merchant.MerchantBaseBean;
import com.ralnonia.ims.entity.merchant.ProvinceBean;
import com.ralnonia.ims.ui.merchant.bean.DayJyxeBean;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface QFirstContract {
    interface Model extends BaseModel {
        Observable<BaseResponse<ProvinceBean>> getProvince();
        Observable<BaseResponse<CityBean>> getCity(String provinceCode);
        /**
         * Takes no argument and yields a CitysBean, whereas citiysSuccess expects a plain
         * List<String>.
         */
        Observable<BaseResponse<CitysBean>> getCitys();
        Observable<BaseResponse<AreaBean>> getArea(String cityCode);

        Observable<BaseResponse<MerTypeBean>> getMerTypeList();
        Observable<BaseResponse<MccBean>> getMccList(String parentMcc);

        Observable<BaseResponse<MerchantBaseBean>> getBaseMer(String merInId);
        Observable<BaseResponse<DayJyxeBean>> getDayJyxe();
        /**
         * The Model yields a map keyed by string, but getMccByIdSuccess takes a single Mcc, so a
         * presenter has to pick the entry out of that map.
         */
        Observable<BaseResponse<Map<String, MccBean.Mcc>>> getMccById(String mccId);

        Observable<BaseResponse<MerchBusinessInfoBean>> getMerchDetail(String merInId, String pageFlag);
        /**
         * The key map is sent as given, and the result comes back as another string map for
         * getParamValueSuccess.
         */
        Observable<BaseResponse<Map<String,String>>> getParamValue(Map<String, String> param);
    }

    interface View extends BaseView {
        void provinceSuccess(List<ProvinceBean.Province> provinces);
        void citySuccess(List<CityBean.City> citys);
        void citiysSuccess(List<String> citys);
        void areaSuccess(List<AreaBean.Area> areas);

        void getMerTypeListSuccess(List<MerTypeBean.MerType> merTypeList);
        void getMccListSuccess(List<MccBean.Mcc> mccList);

        void merBaseSuccess(MerchantBaseBean.MerchBaseBean merchBaseBean);
        void getDayJyxeSuccess(DayJyxeBean dayJyxeBean);
        void getMccByIdSuccess(MccBean.Mcc mcc);

        void getMerchDetailSuccess(MerchBusinessInfoBean merchantBusinessInfoBean);
        void getParamValueSuccess(Map<String, String> param);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        /**
         * province, city, citys, area and merBase have no access modifier, so they are
         * package-private and only classes in this package can call them, unlike the public
         * methods.
         */
        abstract void province();
        abstract void city(String provinceCode);
        abstract void citys();
        abstract void area(String cityCode);

        public abstract void getMerTypeList();
        public abstract void getMccList(String parentMcc);

        abstract void merBase(String merInId);
        public abstract void getDayJyxe();
        public abstract void getMccById(String mccId);

        public abstract void getMerchDetail(String merInId, String pageFlag);
        public abstract void getParamValue(Map<String, String> param);
    }
}
