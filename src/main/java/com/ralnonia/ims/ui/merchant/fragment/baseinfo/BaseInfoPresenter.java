/*
 * Drives the base-info form's remote lookups. Each method gets an Observable from mModel and
 * unwraps the BaseResponse with ServerResponseFunc. It turns failures into an ApiException stream
 * through HttpResponseFunc, then passes the payload to a matching mView callback or shows the
 * error message as a toast. The subscription is handed to mRxManager. mModel, mView, mContext and
 * mRxManager come from the parent class and must be set before any method runs; onStart does
 * nothing, so no data loads until the view calls one of these.
 */
package com.ralnonia.ims.ui.merchant.fragment.baseinfo;

import com.ralnonia.common.mvpframe.exception.ApiException;
import com.ralnonia.common.mvpframe.exception.HttpResponseFunc;
import com.ralnonia.common.mvpframe.exception.ServerResponseFunc;
import com.ralnonia.common.mvpframe.rx.RxSubscriber;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.ims.entity.merchant.AreaBean;
import com.ralnonia.ims.entity.merchant.CityBean;
import com.ralnonia.ims.entity.merchant.CitysBean;
import com.ralnonia.ims.entity.merchant.MerchantBaseBean;
import com.ralnonia.ims.entity.merchant.ProvinceBean;

public class BaseInfoPresenter extends BaseInfoContract.Presenter{
    @Override
    public void onStart() {

    }

    @Override
    void province() {
        // map precedes onErrorResumeNext, so any error raised by the unwrapping step goes through
        // the same HttpResponseFunc as a network failure; it also narrows the type from
        // BaseResponse<ProvinceBean> to ProvinceBean.
        mRxManager.add(mModel.getProvince()
                .map(new ServerResponseFunc<ProvinceBean>()).onErrorResumeNext(new HttpResponseFunc<ProvinceBean>()).
                subscribe(new RxSubscriber<ProvinceBean>(mContext) {
                    @Override
                    protected void _onNext(ProvinceBean provinceBean) {
                        // Only the list inside the bean reaches the view.
                        mView.provinceSuccess(provinceBean.getList());
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        // Errors end here: the view gets no failure callback, only a toast showing
                        // the exception's display message.
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                    }
                }));
    }

    @Override
    void city(String provinceCode) {
        mRxManager.add(mModel.getCity(provinceCode)
                .map(new ServerResponseFunc<CityBean>()).onErrorResumeNext(new HttpResponseFunc<CityBean>())
                .subscribe(new RxSubscriber<CityBean>(mContext) {
                    @Override
                    protected void _onNext(CityBean cityBean) {
                        // A null payload is dropped, so the view simply receives no citySuccess
                        // call.
                        if(cityBean != null){
                            mView.citySuccess(cityBean.getList());
                        }
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                    }
                }));
    }

    @Override
    void area(String cityCode) {
        mRxManager.add(mModel.getArea(cityCode)
                .map(new ServerResponseFunc<AreaBean>()).onErrorResumeNext(new HttpResponseFunc<AreaBean>())
                .subscribe(new RxSubscriber<AreaBean>(mContext) {
                    @Override
                    protected void _onNext(AreaBean areaBean) {
                        // The area list is passed straight on, as in province, without a null
                        // check on the bean.
                        mView.areaSuccess(areaBean.getList());
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                    }
                }));
    }

    @Override
    void merBase(String merInId) {
        mRxManager.add(mModel.getBaseMer(merInId)
                .map(new ServerResponseFunc<MerchantBaseBean>()).onErrorResumeNext(new HttpResponseFunc<MerchantBaseBean>())
                .subscribe(new RxSubscriber<MerchantBaseBean>(mContext) {
                    @Override
                    protected void _onNext(MerchantBaseBean baseBean) {
                        if(baseBean != null){
                            // Only the merchBase part of the response bean is handed to the view.
                            mView.merBaseSuccess(baseBean.getMerchBase());
                        }
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                    }
                }));
    }

    @Override
    void citys() {
        mRxManager.add(mModel.getCitys()
                .map(new ServerResponseFunc<CitysBean>()).onErrorResumeNext(new HttpResponseFunc<CitysBean>())
                .subscribe(new RxSubscriber<CitysBean>(mContext) {
                    @Override
                    protected void _onNext(CitysBean citysBean) {
                        // As in city and merBase, a null payload produces no view callback at all.
                        if(citysBean != null)
                        {
                            mView.citiysSuccess(citysBean.getCitys());
                        }
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                    }
                }));
    }
}
