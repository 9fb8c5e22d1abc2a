/*
 * Implements the contract's Model as a stateless pass-through. Each method fetches the merchant
 * API singleton from ApiFactory, calls one endpoint with its arguments unchanged and composes the
 * result with RxSchedulers.io_main(). No request is built, cached or checked here. Unwrapping
 * BaseResponse and turning failures into display messages happen in ProofInfoPresenter.
 */
package com.ralnonia.ims.ui.merchant.fragment.proofinfo;

import com.ralnonia.common.mvpframe.base.BaseResponse;
import com.ralnonia.common.mvpframe.rx.RxSchedulers;
import com.ralnonia.ims.api.ApiFactory;
import com.ralnonia.ims.ui.merchant.bean.MerchantInfoItem;
import com.ralnonia.ims.ui.merchant.bean.OtherProofBean;

import java.util.HashMap;

import okhttp3.MultipartBody;

import rx.Observable;

public class ProofInfoModel implements ProofInfoContract.Model {

    /**
     * Holds no fields, so a single instance can serve every call.
     */
    public ProofInfoModel() {
    }

    @Override
    public Observable<BaseResponse<Object>> uploadProoInfoPic(MultipartBody.Part docType, MultipartBody.Part docChildType, MultipartBody.Part merInId, MultipartBody.Part file) {
        // Applying the scheduler transformer here means every caller of the Model gets the same
        // threading without adding it itself.
        return ApiFactory
                .getMerchantApiSingleton()
                .uploadFileWithPart(
                        docType,
                        docChildType,
                        merInId,
                        file
                )
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResponse<HashMap<String, String>>> getProoInfoPics(String merInId) {
        return ApiFactory
                .getMerchantApiSingleton()
                .getMerchDocList(merInId)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResponse<Object>> submitAuditMode(String merInId) {
        return ApiFactory
                .getMerchantApiSingleton()
                .submitAudit(merInId)
                .compose(RxSchedulers.io_main());
    }

    /**
     * dataJson goes through as a plain string, so the caller must serialise the request before
     * calling.
     */
    @Override
    public Observable<BaseResponse<OtherProofBean>> getOtherProof(String dataJson) {
        return ApiFactory
                .getMerchantApiSingleton()
                .requestOtherList(dataJson)
                .compose(RxSchedulers.io_main());
    }

    /**
     * Unlike requestCustInfoType, this layer sends no identifier with the request.
     */
    @Override
    public Observable<BaseResponse<MerchantInfoItem>> requestCustInfo() {
        return ApiFactory
                .getMerchantApiSingleton()
                .requestCustInfo()
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResponse<MerchantInfoItem>> requestCustInfoType(String custId, String businessId) {
        return ApiFactory
                .getMerchantApiSingleton()
                .requestCustInfoType(custId, businessId)
                .compose(RxSchedulers.io_main());
    }

}
