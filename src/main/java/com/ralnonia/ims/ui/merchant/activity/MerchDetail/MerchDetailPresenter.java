/*
 * Runs both merchant requests through the same RxJava chain. ServerResponseFunc unwraps the
 * model's BaseResponse and HttpResponseFunc turns failures into an ApiException. An RxSubscriber
 * built on mContext then routes each result to the view. Each subscription is added to mRxManager.
 */
package com.ralnonia.ims.ui.merchant.activity.MerchDetail;

import com.ralnonia.common.mvpframe.exception.ApiException;
import com.ralnonia.common.mvpframe.exception.HttpResponseFunc;
import com.ralnonia.common.mvpframe.exception.ServerResponseFunc;
import com.ralnonia.common.mvpframe.rx.RxSubscriber;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.ims.entity.merchant.MerchBusinessInfoBean;
import com.ralnonia.ims.entity.merchant.ServiceData;

public class MerchDetailPresenter extends MerchDetailContract.Presenter {


    public MerchDetailPresenter() {
    }

    @Override
    public void onStart() {

    }

    //获取商户详情
    @Override
    public void getMerchDetail(String merInId, String flag) {
        // The map step passes each wrapped response through ServerResponseFunc before the
        // subscriber sees it, and onErrorResumeNext hands any error to HttpResponseFunc. As a
        // result, _onNext gets the bare bean and _onError gets an ApiException.
        mRxManager.add(mModel.getMerchDetail(merInId, flag)
                .map(new ServerResponseFunc<MerchBusinessInfoBean>())
                .onErrorResumeNext(new HttpResponseFunc<MerchBusinessInfoBean>())
                .subscribe(new RxSubscriber<MerchBusinessInfoBean>(mContext) {

                    @Override
                    protected void _onNext(MerchBusinessInfoBean merchListInfoBean) {
                        // A null bean goes to the failure callback with the message "返回空" instead
                        // of the success callback.
                        if (merchListInfoBean != null) {
                            mView.getMerchDetailSuccess(merchListInfoBean);
                        } else {
                            mView.getMerchDetailFail("返回空");
                        }
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        // The same display message is shown as a toast and then forwarded to the
                        // view.
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                        mView.getMerchDetailFail(ex.getDisplayMessage());

                    }
                }));
    }

    @Override
    public void serviceData(String merInId) {
        mRxManager.add(mModel.getServiceData(merInId)
                .map(new ServerResponseFunc<ServiceData>())
                .onErrorResumeNext(new HttpResponseFunc<ServiceData>())
                .subscribe(new RxSubscriber<ServiceData>(mContext) {
                    @Override
                    protected void _onNext(ServiceData serviceData) {
                        // Null service data is dropped without calling the view.
                        if (serviceData != null) {
                            mView.getServiceDataSuccess(serviceData);
                        }
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        // A failure here only shows a toast; the view is not notified.
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                    }
                }));
    }
}
