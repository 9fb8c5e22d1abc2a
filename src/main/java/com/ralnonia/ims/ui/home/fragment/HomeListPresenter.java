/*
 * Runs the home list's two server calls and routes their results to the view. Each call maps the
 * wrapped response to its payload with ServerResponseFunc, passes errors through HttpResponseFunc,
 * and is added to mRxManager. A successful cancellation posts the "refresh_merchant" event that
 * onStart subscribed to, which makes the view reload page 1.
 */
package com.ralnonia.ims.ui.home.fragment;

import com.ralnonia.common.mvpframe.exception.ApiException;
import com.ralnonia.common.mvpframe.exception.HttpResponseFunc;
import com.ralnonia.common.mvpframe.exception.ServerResponseFunc;
import com.ralnonia.common.mvpframe.rx.RxSubscriber;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.ims.entity.merchant.MerchInfoListBean;

public class HomeListPresenter extends HomeListContract.Presenter {

    @Override
    public void onStart() {
        // This subscription is what turns a successful cancellation into a callRefreshData call on
        // the view.
        mRxManager.on("refresh_merchant", o -> mView.callRefreshData());
    }

    @Override
    public void getMerchList(String page, String rows, String s_searchByMerInfo, String flag) {
        mRxManager.add(mModel.getMerchList(page, rows, s_searchByMerInfo, flag)
                .map(new ServerResponseFunc<MerchInfoListBean>())
                .onErrorResumeNext(new HttpResponseFunc())
                .subscribe(new RxSubscriber<MerchInfoListBean>(mContext, false) {
                    @Override
                    protected void _onNext(MerchInfoListBean merchInfoListBean) {
                        // A null payload calls neither view method, so the view's refresh or
                        // load-more indicator is not ended here.
                        if (merchInfoListBean != null) {
                            mView.getMerchListSuccess(merchInfoListBean);
                        }
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        // Failures reach the view as the ApiException's display message, which
                        // HomeFrag shows as a toast.
                        mView.getMerchListFail(ex.getDisplayMessage());
                    }
                })
        );
    }

    @Override
    public void cancelMerchant(final String merInId) {
        mRxManager.add(mModel.getCancelMerchant(merInId)
                .map(new ServerResponseFunc<>())
                .onErrorResumeNext(new HttpResponseFunc())
                .subscribe(new RxSubscriber<Object>(mContext) {
                    @Override
                    protected void _onNext(Object o) {
                        LogUtil.showToast(mContext, "撤销申请成功！");
                        mRxManager.post("refresh_merchant", o);
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                    }
                })
        );
    }
}
