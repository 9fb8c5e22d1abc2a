/*
 * Runs the two terminal requests for the view. Each call gets an Observable from the model, maps
 * the BaseResponse to its MerchServicePosBean with ServerResponseFunc, and routes errors through
 * HttpResponseFunc. It then subscribes with an RxSubscriber bound to mContext and adds the
 * subscription to mRxManager. A non-null bean goes to the success callback, while a null bean or
 * an ApiException goes to the failure callback.
 */
package com.ralnonia.ims.ui.terminal.fragment.addterminal;

import com.ralnonia.common.mvpframe.exception.ApiException;
import com.ralnonia.common.mvpframe.exception.HttpResponseFunc;
import com.ralnonia.common.mvpframe.exception.ServerResponseFunc;
import com.ralnonia.common.mvpframe.rx.RxSubscriber;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.ims.entity.terminal.MerchServicePosBean;

import okhttp3.MultipartBody;

public class AddTerminalPresenter extends AddTerminalContract.Presenter {

    @Override
    public void onStart() {

    }

    @Override
    public void getTermialByMerId(String clientMerId) {
        mRxManager.add(mModel.getTermialByMerId(clientMerId).map(new ServerResponseFunc<MerchServicePosBean>())
                .onErrorResumeNext(new HttpResponseFunc<MerchServicePosBean>())
                .subscribe(new RxSubscriber<MerchServicePosBean>(mContext) {
                    @Override
                    protected void _onNext(MerchServicePosBean merchServicePosBean) {
                        // A null bean after mapping is not treated as success; the view gets a
                        // fixed failure message instead.
                        if (merchServicePosBean != null) {
                            mView.getTerminalByIDSuccess(merchServicePosBean);
                        } else {
                            mView.getTerminalByIDFail("返回空");
                        }
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        // On error the display message is both toasted and passed to the view. The
                        // user sees the toast whatever the view does with the message.
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                        mView.getTerminalByIDFail(ex.getDisplayMessage());
                    }
                }));
    }

    @Override
    public void updateTermNum(MultipartBody.Part clientMerId,
                              MultipartBody.Part clientMerInId,
                              MultipartBody.Part termNum,
                              MultipartBody.Part termNumAdd,
                              MultipartBody.Part file) {
        // Uses the same pipeline as getTermialByMerId, with failures reported through
        // updateTermNumFail.
        mRxManager.add(mModel.updateTermNum(clientMerId, clientMerInId, termNum, termNumAdd, file)
                .map(new ServerResponseFunc<MerchServicePosBean>())
                .onErrorResumeNext(new HttpResponseFunc<MerchServicePosBean>())
                .subscribe(new RxSubscriber<MerchServicePosBean>(mContext) {
                    @Override
                    protected void _onNext(MerchServicePosBean merchServicePosBean) {
                        if (merchServicePosBean != null) {
                            mView.updateTermNumSuccess(merchServicePosBean);
                        } else {
                            mView.updateTermNumFail("返回空");
                        }
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                        mView.updateTermNumFail(ex.getDisplayMessage());
                    }
                }));
    }
}
