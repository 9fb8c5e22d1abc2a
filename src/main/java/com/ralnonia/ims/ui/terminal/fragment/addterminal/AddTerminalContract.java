/*
 * Declares the model, view and presenter roles for looking up a merchant's terminals and for
 * submitting a terminal count change with an attached file. The presenter calls a model method,
 * receives an Observable of BaseResponse wrapping MerchServicePosBean, and answers the view
 * through a success or a failure callback. Each operation has its own pair of view callbacks, so a
 * view must implement all four.
 */
package com.ralnonia.ims.ui.terminal.fragment.addterminal;

import com.ralnonia.common.mvpframe.base.BaseModel;
import com.ralnonia.common.mvpframe.base.BasePresenter;
import com.ralnonia.common.mvpframe.base.BaseResponse;
import com.ralnonia.common.mvpframe.base.BaseView;
import com.ralnonia.ims.entity.terminal.MerchServicePosBean;

import okhttp3.MultipartBody;

import rx.Observable;

public interface AddTerminalContract {
    //子类实现
    interface Model extends BaseModel {
        Observable<BaseResponse<MerchServicePosBean>> getTermialByMerId(String clientMerId);

        /**
         * The Presenter passes the parts by position, so argument order decides what each part
         * carries.
         */
        Observable<BaseResponse<MerchServicePosBean>> updateTermNum(MultipartBody.Part clientMerId,
                                                                    MultipartBody.Part clientMerInId,
                                                                    MultipartBody.Part termNum,
                                                                    MultipartBody.Part termNumAdd,
                                                                    MultipartBody.Part file);
    }

    interface View extends BaseView {

        /**
         * The presenter calls this only with a non-null result. Failures, including an empty
         * result, go to getTerminalByIDFail with a message.
         */
        void getTerminalByIDSuccess(MerchServicePosBean entiy);
        //失败回调的方法
        void getTerminalByIDFail(String msg);

        void updateTermNumSuccess(MerchServicePosBean entiy);
        //失败回调的方法
        void updateTermNumFail(String msg);
    }

    abstract class Presenter extends BasePresenter<AddTerminalContract.Model, AddTerminalContract.View> {

        public abstract void getTermialByMerId(String clientMerId);

        /**
         * Takes the same five parts in the same order as Model.updateTermNum, and the presenter
         * forwards them unchanged.
         */
        public abstract void updateTermNum(MultipartBody.Part clientMerId,
                                           MultipartBody.Part clientMerInId,
                                           MultipartBody.Part termNum,
                                           MultipartBody.Part termNumAdd,
                                           MultipartBody.Part file);
    }
}
