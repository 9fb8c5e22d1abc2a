/*
 * Loads the replace-terminal list by subscribing to the model's request, unwrapping the server
 * response, passing failures through HttpResponseFunc, and reporting the bean or a message to the
 * view.
 */
package com.ralnonia.ims.ui.terminal.fragment.replace;

import com.ralnonia.common.mvpframe.exception.ApiException;
import com.ralnonia.common.mvpframe.exception.HttpResponseFunc;
import com.ralnonia.common.mvpframe.exception.ServerResponseFunc;
import com.ralnonia.common.mvpframe.rx.RxSubscriber;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.ims.entity.terminal.PrePutBean;

public class ReplacePresenter extends ReplaceContract.Presenter {
    @Override
    public void onStart() {

    }

    @Override
    public void getReplaceList(String page, String rows, String searchInfo) {
        // Order matters in this chain: map runs ServerResponseFunc first, so onErrorResumeNext
        // sees errors from both the request and the unwrap step and hands HttpResponseFunc's
        // replacement stream to the subscriber. The subscription is kept in mRxManager.
        mRxManager.add(mModel.replaceTerminalList(page, rows, searchInfo)
                .map(new ServerResponseFunc<PrePutBean>())
                .onErrorResumeNext(new HttpResponseFunc<PrePutBean>())
                .subscribe(new RxSubscriber<PrePutBean>(mContext) {
                    @Override
                    protected void _onNext(PrePutBean replaceListBean) {
                        // A null bean becomes a failure with a fixed message, so
                        // replaceListSuccess is only called with a non-null bean.
                        if (replaceListBean != null) {
                            mView.replaceListSuccess(replaceListBean);
                        } else {
                            mView.replaceListFail("返回空");
                        }

                    }


                    @Override
                    protected void _onError(ApiException ex) {
                        // The display message is toasted here and also given to the view.
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                        mView.replaceListFail(ex.getDisplayMessage());
                    }
                }));
    }
}
