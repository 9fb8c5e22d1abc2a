/*
 * Declares the three roles of the home list. The view receives list results and a refresh request,
 * the model returns Rx streams of wrapped server responses, and the presenter, typed on both,
 * turns view requests into model calls.
 */
package com.ralnonia.ims.ui.home.fragment;

import com.ralnonia.common.mvpframe.base.BaseModel;
import com.ralnonia.common.mvpframe.base.BasePresenter;
import com.ralnonia.common.mvpframe.base.BaseResponse;
import com.ralnonia.common.mvpframe.base.BaseView;
import com.ralnonia.ims.entity.merchant.MerchInfoListBean;

import rx.Observable;

public interface HomeListContract {
    interface View extends BaseView {

        void getMerchListSuccess(MerchInfoListBean merchListInfoBean);

        void getMerchListFail(String msg);

        void callRefreshData();
    }

    interface Model extends BaseModel {

        Observable<BaseResponse<MerchInfoListBean>> getMerchList(String page, String rows,String s_searchByMerInfo, String flag);

        Observable<BaseResponse<Object>> getCancelMerchant(String merInId);
    }

    /**
     * Extending BasePresenter<Model, View> gives implementations the mModel and mView fields they
     * call.
     */
    abstract static class Presenter extends BasePresenter<Model, View> {

        public abstract void getMerchList(String page, String rows, String s_searchByMerInfo, String flag);

        public abstract void cancelMerchant(String merInId);
    }

}
