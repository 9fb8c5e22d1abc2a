/*
 * Connects the merchant list model to its view. getMerchList subscribes to the model's stream,
 * unwraps the server envelope, converts errors and reports the outcome to the view. onStart
 * listens for refresh_merchant events and asks the view to reload.
 */
package com.ralnonia.ims.ui.merchant.activity.MerchList;

import com.ralnonia.common.mvpframe.exception.ApiException;
import com.ralnonia.common.mvpframe.exception.HttpResponseFunc;
import com.ralnonia.common.mvpframe.exception.ServerResponseFunc;
import com.ralnonia.common.mvpframe.rx.RxSubscriber;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.ims.entity.merchant.MerchInfoListBean;

import rx.functions.Action1;

public class MerchListPresenter extends MerchListContract.Presenter {
    @Override
    public void onStart() {
        // Listens on mRxManager for refresh_merchant events; any event, whatever its payload,
        // makes the view reload.
        mRxManager.on("refresh_merchant", new Action1<Object>() {
            @Override
            public void call(Object o) {
                mView.callRrefresh();
            }
        });
    }

    @Override
    public void getMerchList(String page, String rows, String s_searchByMerInfo, String flag) {
        mRxManager.add(mModel.getMerchList(page,rows,s_searchByMerInfo,flag)
        .map(new ServerResponseFunc<MerchInfoListBean>())
                .onErrorResumeNext(new HttpResponseFunc<MerchInfoListBean>())
                .subscribe(new RxSubscriber<MerchInfoListBean>(mContext, false) {
                    @Override
                    protected void _onNext(MerchInfoListBean merchListInfoBean) {
                        // A null bean is reported as a failure with a fixed message, so the view
                        // still stops its loading indicators.
                        if (merchListInfoBean!=null){
                            mView.getMerchListSuccess(merchListInfoBean);
                        }else {
                            mView.getMerchListFail("返回空");
                        }

                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        // The error's display message is shown as a toast and also passed to the
                        // view.
                        LogUtil.showToast(mContext,ex.getDisplayMessage());
                        mView.getMerchListFail(ex.getDisplayMessage());
                    }
                })
        );

    }
}
