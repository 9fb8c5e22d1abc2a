/*
 * Runs each contract request through one pipeline: call the model, unwrap BaseResponse with
 * ServerResponseFunc, turn errors into ApiException with HttpResponseFunc, then subscribe with an
 * RxSubscriber bound to mContext. Each subscription is registered with mRxManager, which it shares
 * with the base presenter. A successful result goes to the matching View callback, and a failure
 * only shows a toast. Methods are independent and can run concurrently, but the lookups cascade:
 * city needs a province code, area needs a city code, and branch needs a bank code.
 */
package com.ralnonia.ims.ui.merchant.fragment.quick.qsecond;

import com.ralnonia.common.mvpframe.exception.ApiException;
import com.ralnonia.common.mvpframe.exception.HttpResponseFunc;
import com.ralnonia.common.mvpframe.exception.ServerResponseFunc;
import com.ralnonia.common.mvpframe.rx.RxSubscriber;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.ims.entity.merchant.BankAreaBean;
import com.ralnonia.ims.entity.merchant.BankBean;
import com.ralnonia.ims.entity.merchant.BankBranchBean;
import com.ralnonia.ims.entity.merchant.BankCityBean;
import com.ralnonia.ims.entity.merchant.BankProvinceBean;
import com.ralnonia.ims.entity.merchant.MerchantIdBean;
import com.ralnonia.ims.ui.merchant.bean.QuickResultBean;

import java.util.Map;

import okhttp3.MultipartBody;

public class QSecondInfoPresenter extends QSecondInfoContract.Presenter{

    /**
     * Left empty, so nothing loads when the presenter starts; the view must call each list method
     * itself.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void bankProvinceList() {
        // ServerResponseFunc maps BaseResponse<BankProvinceBean> to BankProvinceBean, as the
        // subscriber's type shows. onErrorResumeNext then substitutes HttpResponseFunc's handling
        // for any upstream error.
        mRxManager.add(mModel.getBankProvinceList()
                .map(new ServerResponseFunc<>())
                .onErrorResumeNext(new HttpResponseFunc())
                .subscribe(new RxSubscriber<BankProvinceBean>(mContext) {
                    @Override
                    protected void _onNext(BankProvinceBean bankProvinceBean) {
                        // A null unwrapped bean is dropped silently: no view callback and no
                        // toast, so a view waiting on this list stays unchanged.
                        if (null != bankProvinceBean) {
                            mView.bankProvinceListSuccess(bankProvinceBean.getList());
                        }
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        // Failures end here with a toast of the display message; the view gets no
                        // callback, so any loading state it set stays as it was.
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                    }
                }));
    }

    @Override
    public void bankCityList(String pCode) {
        // Same pipeline as the province list, scoped by pCode. A reply arriving late can still
        // overwrite a list chosen from a newer code, because nothing here cancels earlier
        // requests.
        mRxManager.add(mModel.getBankCityList(pCode)
                .map(new ServerResponseFunc<>())
                .onErrorResumeNext(new HttpResponseFunc())
                .subscribe(new RxSubscriber<BankCityBean>(mContext) {
                    @Override
                    protected void _onNext(BankCityBean bankCityBean) {
                        if (null != bankCityBean) {
                            // Passes getList() through unchecked; whether it can be null or empty
                            // is up to the bean, so the view should handle both.
                            mView.bankCityListSuccess(bankCityBean.getList());
                        }
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                    }
                }));
    }

    @Override
    public void bankAreaList(String cCode) {
        // Third level of the cascade, keyed by the city code cCode; same unwrap, error and null
        // rules as the calls above.
        mRxManager.add(mModel.getBankAreaList(cCode)
                .map(new ServerResponseFunc<>())
                .onErrorResumeNext(new HttpResponseFunc())
                .subscribe(new RxSubscriber<BankAreaBean>(mContext) {
                    @Override
                    protected void _onNext(BankAreaBean bankAreaBean) {
                        if (null != bankAreaBean) {
                            mView.bankAreaListSuccess(bankAreaBean.getList());
                        }
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                    }
                }));
    }

    @Override
    public void bankList() {
        // The bank list needs no code, and it supplies the bankCode that bankBranchList needs.
        mRxManager.add(mModel.getBankList()
                .map(new ServerResponseFunc<>())
                .onErrorResumeNext(new HttpResponseFunc())
                .subscribe(new RxSubscriber<BankBean>(mContext) {
                    @Override
                    protected void _onNext(BankBean bankBean) {
                        if (null != bankBean) {
                            mView.bankListSuccess(bankBean.getList());
                        }
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                    }
                }));
    }

    @Override
    public void bankBranchList(String bankCode, String branchName) {
        // branchName is sent as given; each call, including repeated identical ones, starts a new
        // request.
        mRxManager.add(mModel.getBankBranchList(bankCode, branchName)
                .map(new ServerResponseFunc<>())
                .onErrorResumeNext(new HttpResponseFunc())
                .subscribe(new RxSubscriber<BankBranchBean>(mContext) {
                    @Override
                    protected void _onNext(BankBranchBean bankBranchBean) {
                        if (null != bankBranchBean) {
                            mView.bankBranchListSuccess(bankBranchBean.getList());
                        }
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                    }
                }));
    }

    @Override
    public void baseMerchant(Map<String, String> map) {
        // Creates the merchant record; the id in the reply is what later steps need to refer to
        // this merchant.
        mRxManager.add(mModel.saveBaseMerchant(map)
                .map(new ServerResponseFunc<>())
                .onErrorResumeNext(new HttpResponseFunc())
                .subscribe(new RxSubscriber<MerchantIdBean>(mContext) {
                    @Override
                    protected void _onNext(MerchantIdBean bean) {
                        if (null != bean) {
                            // Only getMerInId() leaves the bean; a null bean means getMerchantId
                            // is never called.
                            mView.getMerchantId(bean.getMerInId());
                        }
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                    }
                }));
    }

    @Override
    public void updateMerchant(Map<String, String> map) {
        mRxManager.add(mModel.updateBaseMerchant(map)
                .map(new ServerResponseFunc<>())
                .onErrorResumeNext(new HttpResponseFunc())
                .subscribe(new RxSubscriber<Object>(mContext) {
                    @Override
                    protected void _onNext(Object o) {
                            // The payload is ignored, so the view is told of success each time
                            // onNext fires, whatever the body holds.
                            mView.updateMerchantSuccess();
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                    }
                }));
    }

    @Override
    public void dealFast(MultipartBody body) {
        // Submits the multipart body through the same unwrap and error pipeline.
        mRxManager.add(mModel.dealFast(body)
                .map(new ServerResponseFunc<>())
                .onErrorResumeNext(new HttpResponseFunc())
                .subscribe(new RxSubscriber<QuickResultBean>(mContext) {
                    @Override
                    protected void _onNext(QuickResultBean bean) {
                        // Unlike the list calls, the bean is forwarded with no null check here.
                        mView.dealFastSuccess(bean);
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        // A failed submission only toasts; dealFastSuccess is not called, so the
                        // view never hears of the failure.
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                    }
                }));
    }
}
