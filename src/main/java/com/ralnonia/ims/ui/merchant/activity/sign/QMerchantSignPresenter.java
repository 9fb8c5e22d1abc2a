/*
 * Runs the quick deal request for the view. The model's response is mapped through
 * ServerResponseFunc, and errors are resumed through HttpResponseFunc. An RxSubscriber then hands
 * either the result or an ApiException's display message to the view.
 */
package com.ralnonia.ims.ui.merchant.activity.sign;

import com.ralnonia.common.mvpframe.exception.ApiException;
import com.ralnonia.common.mvpframe.exception.HttpResponseFunc;
import com.ralnonia.common.mvpframe.exception.ServerResponseFunc;
import com.ralnonia.common.mvpframe.rx.RxSubscriber;
import com.ralnonia.ims.ui.merchant.bean.QuickResultBean;

import okhttp3.MultipartBody;

public class QMerchantSignPresenter extends QMerchantSignContract.Presenter {

    /**
     * Nothing is loaded up front; work starts only when dealFast is called.
     */
    @Override
    public void onStart() {

    }


    @Override
    public void dealFast(MultipartBody body) {
        // The subscription is registered with mRxManager, which comes from BasePresenter,
        // alongside the presenter's other subscriptions.
        mRxManager.add(mModel.dealFast(body).map(new ServerResponseFunc<QuickResultBean>())
                .onErrorResumeNext(new HttpResponseFunc<QuickResultBean>())
                .subscribe(new RxSubscriber<QuickResultBean>(mContext, false) {
                    @Override
                    protected void _onNext(QuickResultBean result) {
                        mView.dealFastSuccess(result);

                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        mView.dealFastFail(ex.getDisplayMessage());
                    }
                }));
    }

}
