/*
 * Declares the pre-put list contract: the Model fetches one page of PrePutBean results, the
 * Presenter drives that fetch, and the View receives either the bean or a failure message.
 */
package com.ralnonia.ims.ui.terminal.fragment.preput;

import com.ralnonia.common.mvpframe.base.BaseModel;
import com.ralnonia.common.mvpframe.base.BasePresenter;
import com.ralnonia.common.mvpframe.base.BaseResponse;
import com.ralnonia.common.mvpframe.base.BaseView;
import com.ralnonia.ims.entity.terminal.PrePutBean;

import rx.Observable;

public interface PrePutContract {
    interface Model extends BaseModel {

        /**
         * Page, row count and search text all travel as strings, and the result stays wrapped in
         * BaseResponse for the presenter to unwrap.
         */
        Observable<BaseResponse<PrePutBean>> prePutListApi(String page, String rows, String searchInfo);

    }

    interface View extends BaseView {

        void preputListSuccess(PrePutBean preputBean);

        void preputListFail(String msg);

    }

    /**
     * Presenter 实现业务逻辑
     */
    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getPrePutList(String page, String rows, String searchInfo);

    }
}
