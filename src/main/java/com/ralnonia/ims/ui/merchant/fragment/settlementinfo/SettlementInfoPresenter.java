/*
 * Drives the settlement screen by turning each request trigger into one Rx pipeline. Each pipeline
 * fetches through mModel, unwraps the BaseResponse with ServerResponseFunc, routes failures
 * through HttpResponseFunc, and subscribes an RxSubscriber that reports to mView. mRxManager,
 * mModel, mView and mContext are inherited and dereferenced in every method, so they must be set
 * before any trigger runs. A non-null result goes to the matching View callback, and any
 * ApiException becomes a toast; updateMerchant alone calls its callback without a null check.
 */
package com.ralnonia.ims.ui.merchant.fragment.settlementinfo;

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

import java.util.Map;

public class SettlementInfoPresenter extends SettlementInfoContract.Presenter {

    /**
     * Does nothing, so no lookup starts on its own; each runs only when the view calls its
     * trigger.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void bankProvinceList() {
        // map comes before onErrorResumeNext, so failures raised while unwrapping the response
        // also pass through HttpResponseFunc before the subscriber's _onError handles them.
        mRxManager.add(mModel.getBankProvinceList()
                .map(new ServerResponseFunc<BankProvinceBean>())
                .onErrorResumeNext(new HttpResponseFunc<BankProvinceBean>())
                .subscribe(new RxSubscriber<BankProvinceBean>(mContext) {
                    @Override
                    protected void _onNext(BankProvinceBean bankProvinceBean) {
                        // On a null bean neither callback runs, so the view gets no list and no
                        // toast.
                        if (bankProvinceBean != null) {
                            mView.bankProvinceListSuccess(bankProvinceBean.getList());
                        }
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        // Errors are reported only as a toast; the View interface has no failure
                        // callback, so the view is never told that a request failed.
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                    }
                }));
    }

    @Override
    public void bankCityList(String provinceCode) {
        // Same pipeline as bankProvinceList; provinceCode goes unchanged to the model.
        mRxManager.add(mModel.getBankCityList(provinceCode)
                .map(new ServerResponseFunc<BankCityBean>())
                .onErrorResumeNext(new HttpResponseFunc<BankCityBean>())
                .subscribe(new RxSubscriber<BankCityBean>(mContext) {
                    @Override
                    protected void _onNext(BankCityBean bankCityBean) {
                        if (bankCityBean != null) {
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
    public void bankAreaList(String cityCode) {
        // Same pipeline, keyed by cityCode; results go to bankAreaListSuccess.
        mRxManager.add(mModel.getBankAreaList(cityCode)
                .map(new ServerResponseFunc<BankAreaBean>())
                .onErrorResumeNext(new HttpResponseFunc<BankAreaBean>())
                .subscribe(new RxSubscriber<BankAreaBean>(mContext) {
                    @Override
                    protected void _onNext(BankAreaBean bankAreaBean) {
                        if (bankAreaBean != null) {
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
        mRxManager.add(mModel.getBankList()
                .map(new ServerResponseFunc<BankBean>())
                .onErrorResumeNext(new HttpResponseFunc<BankBean>())
                .subscribe(new RxSubscriber<BankBean>(mContext) {
                    @Override
                    protected void _onNext(BankBean bankBean) {
                        if (bankBean != null) {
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
    public void bankBranchList(String bankNo, String queryStr) {
        // bankNo and queryStr are passed straight through with no trimming or empty check, so an
        // empty query reaches the API as is.
        mRxManager.add(mModel.getBankBranchList(bankNo, queryStr)
                .map(new ServerResponseFunc<BankBranchBean>())
                .onErrorResumeNext(new HttpResponseFunc<BankBranchBean>())
                .subscribe(new RxSubscriber<BankBranchBean>(mContext) {
                    @Override
                    protected void _onNext(BankBranchBean bankBranchBean) {
                        if (bankBranchBean != null) {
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
    public void baseMerchant(Map<String, String> data) {
        // Saving yields a MerchantIdBean, and only its merInId is handed to the view through
        // getMerchantId.
        mRxManager.add(mModel.saveBaseMerchant(data)
                .map(new ServerResponseFunc<MerchantIdBean>())
                .onErrorResumeNext(new HttpResponseFunc<MerchantIdBean>())
                .subscribe(new RxSubscriber<MerchantIdBean>(mContext) {
                    @Override
                    protected void _onNext(MerchantIdBean bean) {
                        // As with the lists, a null bean skips the callback, so the view receives
                        // no id.
                        if (bean != null) {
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
    public void updateMerchant(Map<String, String> data) {
        // The Object result carries nothing used here, so success is signalled by the callback
        // alone.
        mRxManager.add(mModel.updateBaseMerchant(data)
                .map(new ServerResponseFunc<Object>())
                .onErrorResumeNext(new HttpResponseFunc<Object>())
                .subscribe(new RxSubscriber<Object>(mContext) {
                    @Override
                    protected void _onNext(Object o) {
                        // There is no null check because o is ignored: any emitted value, null
                        // included, reports success.
                        mView.updateMerchantSuccess();
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                    }
                }));
    }

}
