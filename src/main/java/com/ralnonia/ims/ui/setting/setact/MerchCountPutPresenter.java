/*
 * Runs the count and logout requests for the settings activity. Each Observable from the model is
 * unwrapped from its BaseResponse, has errors converted to ApiException and ends in one View
 * callback. Subscriptions are registered with the inherited mRxManager.
 */
package com.ralnonia.ims.ui.setting.setact;

import com.ralnonia.common.mvpframe.exception.ApiException;
import com.ralnonia.common.mvpframe.exception.HttpResponseFunc;
import com.ralnonia.common.mvpframe.exception.ServerResponseFunc;
import com.ralnonia.common.mvpframe.rx.RxSubscriber;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.ims.entity.terminal.MerchCountBean;

public class MerchCountPutPresenter extends MerchCountContract.Presenter {

    /**
     * Empty, so no request starts until the host calls one.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void getMerchCount() {

        mRxManager.add(
                mModel.getMerchCount()
                        .map(new ServerResponseFunc<MerchCountBean>())
                        .onErrorResumeNext(new HttpResponseFunc<MerchCountBean>())
                        .subscribe(new RxSubscriber<MerchCountBean>(mContext) {
                    @Override
                    protected void _onNext(MerchCountBean merchCountBean) {
                        // A null payload is reported as a failure with a fixed message and no
                        // toast, unlike the error path.
                        if (merchCountBean!= null){
                            mView.getMerchCountSuccess(merchCountBean);
                        }else{
                            mView.getMerchCountFail("返回空");
                        }

                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext,ex.getDisplayMessage());
                        mView.getMerchCountFail(ex.getDisplayMessage());
                    }
                })
        );



    }

    @Override
    public void loginOut(String loginName) {
        mRxManager.add(
                mModel.requestLoginOut(loginName)
                        .map(new ServerResponseFunc<Object>())
                        .onErrorResumeNext(new HttpResponseFunc<Object>())
                        .subscribe(new RxSubscriber<Object>(mContext) {
                            @Override
                            protected void _onNext(Object o) {
                                // Whatever value arrives is ignored; emission alone means logout
                                // succeeded.
                                mView.loginOutSuccess();
                            }

                            @Override
                            protected void _onError(ApiException ex) {
                                LogUtil.showToast(mContext,ex.getDisplayMessage());
                                // The message is shown only as a toast; the View's failure
                                // callback takes no argument.
                                mView.loginOutFailed();
                            }
                        })
        );
    }
}
