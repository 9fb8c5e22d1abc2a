/*
 * Declares, for the settings activity, the same Model, View and Presenter roles as the fragment
 * package's MerchCountContract: merchant-count and logout requests as BaseResponse Observables,
 * paired success and failure View callbacks, and a Presenter tied to one Model and View through
 * BasePresenter.
 */
package com.ralnonia.ims.ui.setting.setact;

import com.ralnonia.common.mvpframe.base.BaseModel;
import com.ralnonia.common.mvpframe.base.BasePresenter;
import com.ralnonia.common.mvpframe.base.BaseResponse;
import com.ralnonia.common.mvpframe.base.BaseView;
import com.ralnonia.ims.entity.terminal.MerchCountBean;

import rx.Observable;

public interface MerchCountContract {
    interface Model extends BaseModel {
        Observable<BaseResponse<MerchCountBean>> getMerchCount();
        Observable<BaseResponse<Object>> requestLoginOut(String userName);
    }

    interface View extends BaseView {
        void getMerchCountSuccess(MerchCountBean merchCountBean);
        void getMerchCountFail(String msg);
        void loginOutSuccess();
        void loginOutFailed();
    }

    abstract class Presenter extends BasePresenter<MerchCountContract.Model, MerchCountContract.View> {
        public abstract void getMerchCount();
        public abstract void loginOut(String loginName);

    }
}
