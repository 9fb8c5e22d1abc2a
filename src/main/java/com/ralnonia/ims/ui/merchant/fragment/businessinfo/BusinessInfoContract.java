/*
 * Declares the model, view and presenter roles for a merchant business-info screen. The Model
 * exposes each backend call as an rx Observable of BaseResponse. The View receives only payloads
 * through its success callbacks. The abstract Presenter, bound to both through BasePresenter, sits
 * between them. Because the View callbacks take narrower types than the Model returns, a presenter
 * has to extract the value from each response, such as a list out of MccBean or one Mcc out of the
 * map from getMccById.
 */
package com.ralnonia.ims.ui.merchant.fragment.businessinfo;

import com.ralnonia.common.mvpframe.base.BaseModel;
import com.ralnonia.common.mvpframe.base.BasePresenter;
import com.ralnonia.common.mvpframe.base.BaseResponse;
import com.ralnonia.common.mvpframe.base.BaseView;
import com.ralnonia.ims.entity.merchant.BusinessInfoBean;
import com.ralnonia.ims.entity.merchant.MccBean;
import com.ralnonia.ims.entity.merchant.MerTypeBean;
import com.ralnonia.ims.entity.merchant.OlpRateBean;
import com.ralnonia.ims.entity.merchant.ServiceData;
import com.ralnonia.ims.entity.merchant.ServiceSwitchBean;
import com.ralnonia.ims.entity.merchant.WxBusinessBean;
import com.ralnonia.ims.entity.merchant.ZfbBusinessBean;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface BusinessInfoContract {

    /**
     * Each method returns an Observable of BaseResponse rather than the data itself, so the data
     * only arrives once something subscribes to it.
     */
    interface Model extends BaseModel {
        Observable<BaseResponse<BusinessInfoBean>> getBusinessInfo(String merchantNo, String businessType);

        /**
         * The response holds a string-keyed map of Mcc entries, but getMccByIdSuccess takes a
         * single Mcc, so the presenter has to pick one entry out of the map.
         */
        Observable<BaseResponse<Map<String, MccBean.Mcc>>> getMccById(String id);

        Observable<BaseResponse<OlpRateBean>> getOlpRate();

        Observable<BaseResponse<MccBean>> getMccList(String parentMcc);

        Observable<BaseResponse<WxBusinessBean>> getWxBusinessList(String parentId);

        Observable<BaseResponse<ZfbBusinessBean>> getZfbBusinessList(String parentId);

        /**
         * Both save calls send the form as a flat string map and return BaseResponse<Object>.
         * Their View callbacks take no arguments, so any body in that response is not passed on to
         * the View.
         */
        Observable<BaseResponse<Object>> saveBusinessInfo(Map<String, String> map);

        Observable<BaseResponse<MerTypeBean>> getMerTypeList();

        /**
         * Overload without parentId. Both forms are kept here and in the presenter, so a change to
         * one list call needs its twin checked.
         */
        Observable<BaseResponse<WxBusinessBean>> getWxBusinessList();

        Observable<BaseResponse<ZfbBusinessBean>> getZfbBusinessList();

        Observable<BaseResponse<Map<String, String>>> getCkJyXe(String businessNo);

        Observable<BaseResponse<ServiceData>> getServiceData(String merchantNo);

        Observable<BaseResponse<ServiceSwitchBean>> getServiceSwitch(String merchantNo);

        Observable<BaseResponse<Object>> saveServiceOnlineData(Map<String, String> map);

        Observable<BaseResponse<Map<String, String>>> getParamValue(Map<String, String> map);
    }

    /**
     * Most callbacks carry the payload type of one Model call. Both overloads of the Wx and Zfb
     * list calls share a single callback, and there are no failure callbacks declared in this
     * interface.
     */
    interface View extends BaseView {
        void getBusinessSuccess(BusinessInfoBean businessInfoBean);

        void getMccByIdSuccess(MccBean.Mcc mcc);

        void getOlpRateSuccess(OlpRateBean olpRateBean);

        void getMccListSuccess(List<MccBean.Mcc> mccList);

        /**
         * Whether the list was fetched with or without a parentId, it arrives here in the same
         * way, so the View cannot tell from this call which form produced it.
         */
        void getWxBusinessListSuccess(List<WxBusinessBean.WxBusiness> wxBusinessList);

        void getZfbBusinessListSuccess(List<ZfbBusinessBean.ZfbBusiness> zfbBusinessList);

        void saveBusinessSuccess();

        void getMerTypeListSuccess(List<MerTypeBean.MerType> merTypeList);

        void getCkJyXeSuccess(Map<String, String> map);

        void getServiceDataSuccess(ServiceData serviceData);

        void getServiceSwitchSuccess(ServiceSwitchBean serviceSwitchBean);

        void saveServiceOnlineDataSuccess();

        void getParamValueSuccess(Map<String, String> map);
    }


    /**
     * The abstract methods all return void and take the same argument types as the Model calls, so
     * results only reach the screen through the View callbacks.
     */
    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void business(String merchantNo, String businessType);

        public abstract void getMccById(String mccId);

        public abstract void getOlpRate();

        public abstract void getMccList(String parentMcc);

        public abstract void saveBusiness(Map<String, String> map);

        public abstract void getMerTypeList();

        public abstract void getWxBusinessList();

        public abstract void getWxBusinessList(String parentId);

        public abstract void getZfbBusinessList();

        public abstract void getZfbBusinessList(String parentId);

        public abstract void cKJyXe(String merchantNo);

        public abstract void serviceData(String merchantNo);

        public abstract void serviceSwitch(String merchantNo);

        public abstract void saveServiceOnlineData(Map<String, String> map);

        public abstract void getParamValue(Map<String, String> param);
    }
}
