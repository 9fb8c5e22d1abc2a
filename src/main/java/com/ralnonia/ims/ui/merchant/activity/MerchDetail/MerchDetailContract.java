/*
 * Defines the MVP contract for the merchant detail screen. The view receives the merchant business
 * info, an error message, or the service data. The model returns RxJava Observables of wrapped
 * responses for the two requests, and the presenter exposes those two requests to connect model
 * and view.
 */
package com.ralnonia.ims.ui.merchant.activity.MerchDetail;

import com.ralnonia.common.mvpframe.base.BaseModel;
import com.ralnonia.common.mvpframe.base.BasePresenter;
import com.ralnonia.common.mvpframe.base.BaseResponse;
import com.ralnonia.common.mvpframe.base.BaseView;
import com.ralnonia.ims.entity.merchant.MerchBusinessInfoBean;
import com.ralnonia.ims.entity.merchant.ServiceData;

import rx.Observable;

public interface MerchDetailContract {
    interface View extends BaseView {
        //获取商户信息
        void getMerchDetailSuccess(MerchBusinessInfoBean mMerchInfoBean);

        //获取商户信息失败
        void getMerchDetailFail(String errorMsg);

        /**
         * Has no failure counterpart; when the service data request fails, the presenter only
         * shows a toast.
         */
        void getServiceDataSuccess(ServiceData serviceData);
    }
    interface Model extends BaseModel {
      //获取商户详情信息
        Observable<BaseResponse<MerchBusinessInfoBean>> getMerchDetail(String merInId, String flag);

        /**
         * Takes only the merchant id, unlike getMerchDetail, which also passes a flag.
         */
        Observable<BaseResponse<ServiceData>> getServiceData(String merInId);

    }
    abstract class Presenter extends BasePresenter<MerchDetailContract.Model, MerchDetailContract.View> {

      /**
       * The first argument is the merchant id. The second is passed on unchanged as the model's
       * flag argument.
       */
      public abstract void getMerchDetail(String merInId, String flag);

        public abstract void serviceData(String merInId);
    }
}
