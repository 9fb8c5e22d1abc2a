/*
 * Loads the pre-put list by subscribing to the model's request, unwrapping the server response and
 * reporting either the bean or an error message to the view.
 */
package com.ralnonia.ims.ui.terminal.fragment.preput;

import com.ralnonia.common.mvpframe.exception.ApiException;
import com.ralnonia.common.mvpframe.exception.ServerResponseFunc;
import com.ralnonia.common.mvpframe.rx.RxSubscriber;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.ims.entity.terminal.PrePutBean;

public class PrePutPresenter extends PrePutContract.Presenter {

    @Override
    public void onStart() {

    }

    @Override
    public void getPrePutList(String page, String rows, String searchInfo) {

        // The subscription is added to mRxManager from the base presenter rather than kept here;
        // ServerResponseFunc turns BaseResponse<PrePutBean> into the bare bean before the
        // subscriber sees it.
        mRxManager.add(mModel.prePutListApi(page, rows, searchInfo)
                .map(new ServerResponseFunc<PrePutBean>())
                .subscribe(new RxSubscriber<PrePutBean>(mContext) {
                    @Override
                    protected void _onNext(PrePutBean prePutBean) {
                        // A null bean is reported as a failure, so the view's success path is
                        // never handed null.
                        if (prePutBean != null) {
                            mView.preputListSuccess(prePutBean);
                        } else {
                            mView.preputListFail("返回空");
                        }

                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        // The display message is toasted here and also passed to the view.
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                        mView.preputListFail(ex.getDisplayMessage());
                    }
                }));
    }
}
