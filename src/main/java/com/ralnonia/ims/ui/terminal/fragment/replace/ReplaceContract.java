/*
 * Declares the replace-terminal list contract, reusing PrePutBean as its result type: the Model
 * fetches a page, the Presenter runs the fetch, and the View gets the bean or a message.
 */
package com.ralnonia.ims.ui.terminal.fragment.replace;

import com.ralnonia.common.mvpframe.base.BaseModel;
import com.ralnonia.common.mvpframe.base.BasePresenter;
import com.ralnonia.common.mvpframe.base.BaseResponse;
import com.ralnonia.common.mvpframe.base.BaseView;
import com.ralnonia.ims.entity.terminal.PrePutBean;

import rx.Observable;

public interface ReplaceContract {
    interface Model extends BaseModel {
        /**
         * Arguments are strings for page, rows and search text, and the BaseResponse wrapper is
         * left for the presenter to remove.
         */
        Observable<BaseResponse<PrePutBean>> replaceTerminalList(String page, String rows, String searchInfo);

    }

    interface View extends BaseView {

        void replaceListSuccess(PrePutBean preputBean);

        void replaceListFail(String msg);

    }


    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getReplaceList( String page, String rows, String searchInfo );

    }
}
