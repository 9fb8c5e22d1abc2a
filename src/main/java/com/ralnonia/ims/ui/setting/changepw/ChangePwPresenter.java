/*
 * Runs the change-password request through one Rx pipeline: it unwraps with ServerResponseFunc,
 * routes failures through HttpResponseFunc, and registers the subscription with mRxManager.
 */
package com.ralnonia.ims.ui.setting.changepw;

import com.ralnonia.common.mvpframe.exception.ApiException;
import com.ralnonia.common.mvpframe.exception.HttpResponseFunc;
import com.ralnonia.common.mvpframe.exception.ServerResponseFunc;
import com.ralnonia.common.mvpframe.rx.RxSubscriber;
import com.ralnonia.common.utils.LogUtil;

public class ChangePwPresenter extends ChangePwContract.Presenter {

    @Override
    public void onStart() {

    }

    @Override
    public void changePw(String oldPassword, String newPassword) {
        mRxManager.add(mModel.changePw(oldPassword,newPassword)
                .map(new ServerResponseFunc<Object>())
                .onErrorResumeNext(new HttpResponseFunc<Object>())
                .subscribe(new RxSubscriber<Object>(mContext) {
                    @Override
                    protected void _onNext(Object s) {
                        // Any emitted body is passed on unchecked, even null. A failure only shows
                        // a toast, so the activity stays open for another try.
                        mView.changePwSuccess(s);
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext,ex.getDisplayMessage());
                    }
                }));
    }
}
