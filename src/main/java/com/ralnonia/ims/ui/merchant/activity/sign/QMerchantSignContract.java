/*
 * Declares the view, model and presenter roles for a quick merchant deal request sent as a
 * multipart body. The presenter asks the model for an observable response and reports back to the
 * view through either the success callback or the failure callback.
 */
package com.ralnonia.ims.ui.merchant.activity.sign;

import com.ralnonia.common.mvpframe.base.BaseModel;
import com.ralnonia.common.mvpframe.base.BasePresenter;
import com.ralnonia.common.mvpframe.base.BaseResponse;
import com.ralnonia.common.mvpframe.base.BaseView;
import com.ralnonia.ims.ui.merchant.bean.QuickResultBean;

import okhttp3.MultipartBody;

import rx.Observable;

public interface QMerchantSignContract {

    interface View extends BaseView {
        void dealFastSuccess(QuickResultBean result);

        void dealFastFail(String message);

    }

    interface Model extends BaseModel {
        Observable<BaseResponse<QuickResultBean>> dealFast(MultipartBody body);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void dealFast(MultipartBody body);
    }
}
