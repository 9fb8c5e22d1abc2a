/*
 * Declares the contract between the parts that upload merchant document images, list the uploaded
 * ones, submit them for audit and load customer info. The Model wraps each server call as an rx
 * Observable of BaseResponse. The Presenter takes requests and calls the Model. The View receives
 * each outcome through success and failure callbacks. Presenter binds the Model and View types
 * through BasePresenter's generics, so an implementation works only against these two interfaces.
 */
package com.ralnonia.ims.ui.merchant.fragment.proofinfo;

import com.ralnonia.common.mvpframe.base.BaseModel;
import com.ralnonia.common.mvpframe.base.BasePresenter;
import com.ralnonia.common.mvpframe.base.BaseResponse;
import com.ralnonia.common.mvpframe.base.BaseView;
import com.ralnonia.ims.ui.merchant.bean.MerchantInfoItem;
import com.ralnonia.ims.ui.merchant.bean.OtherProofBean;

import java.util.HashMap;

import okhttp3.MultipartBody;

import rx.Observable;

public interface ProofInfoContract {
    interface Model extends BaseModel {

        /**
         * Every argument is an already built multipart part, so the caller encodes field names and
         * the file body before calling; the Model builds no form itself.
         */
        Observable<BaseResponse<Object>> uploadProoInfoPic(
                MultipartBody.Part docType,
                MultipartBody.Part docChildType,
                MultipartBody.Part merInId,
                MultipartBody.Part file);

        /**
         * The result is a flat string-to-string map, which ProofInfoPresenter passes to the View
         * unchanged.
         */
        Observable<BaseResponse<HashMap<String, String>>> getProoInfoPics(String merInId);

        Observable<BaseResponse<Object>> submitAuditMode(String merInId);

        Observable<BaseResponse<OtherProofBean>> getOtherProof(String dataJson);

        Observable<BaseResponse<MerchantInfoItem>> requestCustInfo();

        Observable<BaseResponse<MerchantInfoItem>> requestCustInfoType(String custId, String businessId);
    }

    interface View extends BaseView {
        void submitAuditSuccess();

        void submitAuditFail(String err);

        void uploadProoInfoPicSuccess();

        void uploadProoInfoPicFail(String err);

        void getMerchDocListSuc(HashMap<String, String> result);

        void getMerchDocListFail(String err);

        /**
         * type tells the two customer lookups apart: ProofInfoPresenter passes 1 from
         * requestCustInfo and 2 from requestCustInfoType.
         */
        void getMerchDetailSuccess(int type, MerchantInfoItem merchDetailResponse);

        void getMerchDetailFail(String msg);

        void getOtherProofSuccess(OtherProofBean merchListBeans);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void submitProoInfoPic(
                MultipartBody.Part docType,
                MultipartBody.Part docChildType,
                MultipartBody.Part merInId,
                MultipartBody.Part file
        );

        public abstract void proooInfoPics(String merInId);

        public abstract void getOtherProof(String dataJson);

        public abstract void submitAuditP(String merInId);

        public abstract void requestCustInfo();

        public abstract void requestCustInfoType(String custId, String businessId);
    }

}
