/*
 * Declares the model, view and presenter roles for the merchant list screen. The model returns the
 * raw response stream and the presenter subscribes to it. The view then receives either the list
 * bean or a failure message, and can also be asked to reload.
 */
package com.ralnonia.ims.ui.merchant.activity.MerchList;

import com.ralnonia.common.mvpframe.base.BaseModel;
import com.ralnonia.common.mvpframe.base.BasePresenter;
import com.ralnonia.common.mvpframe.base.BaseResponse;
import com.ralnonia.common.mvpframe.base.BaseView;
import com.ralnonia.ims.entity.merchant.MerchInfoListBean;

import rx.Observable;

public interface MerchListContract {
    interface Model extends BaseModel {
        /**
         * All arguments travel as strings, and the stream still carries the BaseResponse envelope.
         */
        Observable<BaseResponse<MerchInfoListBean>> getMerchList(String page, String rows, String s_searchByMerInfo, String flag);
    }

    interface View extends BaseView {
        void getMerchListSuccess(MerchInfoListBean merchListInfoBean);

        void getMerchListFail(String msg);
        /**
         * Asks the view to reload; the presenter calls it when a refresh_merchant event arrives.
         */
        void callRrefresh();

    }

    abstract class Presenter extends BasePresenter<Model,View>{
        public abstract void getMerchList(String page, String rows, String s_searchByMerInfo,String flag);
    }

}
