/*
 * Drives the document screen: each method starts one Model request, unwraps its BaseResponse with
 * ServerResponseFunc, routes failures through HttpResponseFunc and hands the outcome to the View.
 * Every subscription is registered with mRxManager, which the base presenter holds along with
 * mModel, mView and mContext. These must be set before any method runs. Results arrive on the
 * RxSubscriber callbacks, and a null payload is either dropped or reported as a failure, depending
 * on the request. Submitting an audit also posts a refresh_merchant event when the stream
 * completes.
 */
package com.ralnonia.ims.ui.merchant.fragment.proofinfo;

import com.ralnonia.common.mvpframe.exception.ApiException;
import com.ralnonia.common.mvpframe.exception.HttpResponseFunc;
import com.ralnonia.common.mvpframe.exception.ServerResponseFunc;
import com.ralnonia.common.mvpframe.rx.RxSubscriber;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.widget.RyxLoadDialogBuilder;
import com.ralnonia.ims.ui.merchant.bean.MerchantInfoItem;
import com.ralnonia.ims.ui.merchant.bean.OtherProofBean;

import java.util.HashMap;

import okhttp3.MultipartBody;

public class ProofInfoPresenter extends ProofInfoContract.Presenter {

    /**
     * Nothing is requested here; a request starts only when one of the methods below is called.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void submitProoInfoPic(MultipartBody.Part docType, MultipartBody.Part docChildType, MultipartBody.Part merInId, MultipartBody.Part file) {
        // map turns BaseResponse<Object> into its payload, which is why the subscriber is typed
        // RxSubscriber<Object>. onErrorResumeNext comes after map, so failures from the request
        // and from unwrapping both pass through HttpResponseFunc before reaching _onError as an
        // ApiException.
        mRxManager.add(mModel.uploadProoInfoPic(docType, docChildType, merInId, file)
                .map(new ServerResponseFunc<>())
                .onErrorResumeNext(new HttpResponseFunc())
                .subscribe(new RxSubscriber<Object>(mContext) {
                    @Override
                    protected void _onNext(Object obj) {
                        // The payload is ignored: any emitted value counts as a successful upload.
                        mView.uploadProoInfoPicSuccess();
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        mView.uploadProoInfoPicFail(ex.getDisplayMessage());
                    }

                    // Dismisses the upload dialog on completion; super dismisses the request's own.
                    @Override
                    public void onCompleted() {
                        RyxLoadDialogBuilder.getInstance(mContext).dismiss();
                        // Under the Rx contract onCompleted does not run after onError, so this
                        // explicit dismiss happens only on the success path.
                        super.onCompleted();
                    }

                }));
    }

    @Override
    public void proooInfoPics(String merInId) {
        mRxManager.add(mModel.getProoInfoPics(merInId)
                .map(new ServerResponseFunc<>())
                .onErrorResumeNext(new HttpResponseFunc())
                .subscribe(new RxSubscriber<HashMap<String, String>>(mContext) {
                    @Override
                    protected void _onNext(HashMap<String, String> result) {
                        // A null map is dropped without telling the View, so in that case neither
                        // the success nor the failure callback fires.
                        if (result != null) {
                            mView.getMerchDocListSuc(result);
                        }
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        mView.getMerchDocListFail(ex.getDisplayMessage());
                        // The message goes to the View and is also shown as a toast here.
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                    }
                }));
    }

    @Override
    public void submitAuditP(String merInId) {
        mRxManager.add(mModel.submitAuditMode(merInId)
                .map(new ServerResponseFunc<>())
                .onErrorResumeNext(new HttpResponseFunc())
                .subscribe(new RxSubscriber<Object>(mContext) {
                    @Override
                    protected void _onNext(Object obj) {
                        mView.submitAuditSuccess();
                    }

                    @Override
                    public void onCompleted() {
                        // Let other screens reload the merchant list
                        mRxManager.post("refresh_merchant", null);
                        // super.onCompleted() runs after the post, which keeps the base
                        // subscriber's completion handling. Because onCompleted follows only a
                        // stream that succeeded, a failed audit posts no refresh.
                        super.onCompleted();
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        mView.submitAuditFail(ex.getDisplayMessage());
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                    }
                }));
    }

    @Override
    public void getOtherProof(String dataJson) {
        mRxManager.add(mModel.getOtherProof(dataJson)
                .map(new ServerResponseFunc<>())
                .onErrorResumeNext(new HttpResponseFunc())
                .subscribe(new RxSubscriber<OtherProofBean>(mContext) {
                    @Override
                    protected void _onNext(OtherProofBean merchListBeans) {
                        // A null result is dropped silently, as in proooInfoPics.
                        if (merchListBeans != null) {
                            mView.getOtherProofSuccess(merchListBeans);
                        }
                    }

                    // An error is shown as a toast; the view has no callback for it.
                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                    }
                }));
    }

    @Override
    public void requestCustInfo() {
        mRxManager.add(mModel.requestCustInfo()
                .map(new ServerResponseFunc<>())
                .onErrorResumeNext(new HttpResponseFunc())
                .subscribe(new RxSubscriber<MerchantInfoItem>(mContext) {
                    @Override
                    protected void _onNext(MerchantInfoItem merchListInfoBean) {
                        if (merchListInfoBean != null) {
                            // The 1 marks this as the plain customer lookup, so the View can tell
                            // it apart from the 2 that requestCustInfoType sends to the same
                            // callback.
                            mView.getMerchDetailSuccess(1, merchListInfoBean);
                        } else {
                            // Unlike proooInfoPics, a null payload here is reported as a failure
                            // with a fixed message.
                            mView.getMerchDetailFail("返回空");
                        }
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        // Here the toast comes before the View callback, the reverse of the order
                        // in proooInfoPics.
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                        mView.getMerchDetailFail(ex.getDisplayMessage());
                    }
                }));
    }

    @Override
    public void requestCustInfoType(String custId, String businessId) {
        // Same flow as requestCustInfo; only the ids sent and the type value 2 passed to the View
        // differ.
        mRxManager.add(mModel.requestCustInfoType(custId, businessId)
                .map(new ServerResponseFunc<>())
                .onErrorResumeNext(new HttpResponseFunc())
                .subscribe(new RxSubscriber<MerchantInfoItem>(mContext) {
                    @Override
                    protected void _onNext(MerchantInfoItem merchListInfoBean) {
                        if (merchListInfoBean != null) {
                            mView.getMerchDetailSuccess(2, merchListInfoBean);
                        } else {
                            mView.getMerchDetailFail("返回空");
                        }
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                        mView.getMerchDetailFail(ex.getDisplayMessage());
                    }
                }));
    }
}
