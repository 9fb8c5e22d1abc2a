/*
 * Runs the business-info requests for the view and delivers their results back to it. Each public
 * method takes one Observable from BusinessInfoModel and unwraps the BaseResponse with
 * ServerResponseFunc. It routes failures through HttpResponseFunc and subscribes with an
 * RxSubscriber whose _onNext calls one success method on mView and whose _onError shows a toast.
 * Every Subscription is handed to mRxManager, which the presenter shares with its superclass. No
 * request depends on another, so the view may call them in any order, and several may be in flight
 * at once.
 */
package com.ralnonia.ims.ui.merchant.fragment.businessinfo;

import com.ralnonia.common.mvpframe.exception.ApiException;
import com.ralnonia.common.mvpframe.exception.HttpResponseFunc;
import com.ralnonia.common.mvpframe.exception.ServerResponseFunc;
import com.ralnonia.common.mvpframe.rx.RxSubscriber;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.ims.entity.merchant.BusinessInfoBean;
import com.ralnonia.ims.entity.merchant.MccBean;
import com.ralnonia.ims.entity.merchant.MerTypeBean;
import com.ralnonia.ims.entity.merchant.OlpRateBean;
import com.ralnonia.ims.entity.merchant.ServiceData;
import com.ralnonia.ims.entity.merchant.ServiceSwitchBean;
import com.ralnonia.ims.entity.merchant.WxBusinessBean;
import com.ralnonia.ims.entity.merchant.ZfbBusinessBean;

import java.util.Map;

/**
 * mModel, mView, mContext and mRxManager are inherited from BusinessInfoContract.Presenter; this
 * class declares no fields of its own.
 */
public class BusinessInfoPresenter extends BusinessInfoContract.Presenter {

    /**
     * Left empty, so no request starts automatically; the view must call the loaders it needs.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void getOlpRate() {
        // map(ServerResponseFunc) turns BaseResponse<OlpRateBean> into the bare OlpRateBean, and
        // onErrorResumeNext(HttpResponseFunc) lets errors raised upstream be handled by
        // HttpResponseFunc before they reach the subscriber. The subscriber then sees either a
        // bean in _onNext or an ApiException in _onError, and its Subscription is kept by
        // mRxManager. The other methods repeat this pipeline with their own payload type.
        mRxManager.add(mModel.getOlpRate()
                .map(new ServerResponseFunc<OlpRateBean>())
                .onErrorResumeNext(new HttpResponseFunc<OlpRateBean>())
                .subscribe(new RxSubscriber<OlpRateBean>(mContext, false) {
                    @Override
                    protected void _onNext(OlpRateBean olpRateBean) {
                        // A null payload is dropped silently, so the view gets no callback at all
                        // in that case.
                        if (olpRateBean != null) {
                            mView.getOlpRateSuccess(olpRateBean);
                        }
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                    }
                }));
    }

    @Override
    public void getMerTypeList() {
        mRxManager.add(mModel.getMerTypeList()
                .map(new ServerResponseFunc<MerTypeBean>())
                .onErrorResumeNext(new HttpResponseFunc<MerTypeBean>())
                .subscribe(new RxSubscriber<MerTypeBean>(mContext) {
                    @Override
                    protected void _onNext(MerTypeBean merTypeBean) {
                        if (merTypeBean != null) {
                            // Only the list inside MerTypeBean reaches the view; the wrapper bean
                            // itself is discarded.
                            mView.getMerTypeListSuccess(merTypeBean.getList());
                        }
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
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
                        if (serviceData != null) {
                            mView.getServiceDataSuccess(serviceData);
                        }
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                    }
                })
        );
    }

    @Override
    public void business(String merInId, String businessFlag) {
        mRxManager.add(mModel.getBusinessInfo(merInId, businessFlag)
                .map(new ServerResponseFunc<BusinessInfoBean>())
                .onErrorResumeNext(new HttpResponseFunc<BusinessInfoBean>())
                .subscribe(new RxSubscriber<BusinessInfoBean>(mContext) {
                    @Override
                    protected void _onNext(BusinessInfoBean businessInfoBean) {
                        if (businessInfoBean != null) {
                            mView.getBusinessSuccess(businessInfoBean);
                        }
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                    }
                })
        );
    }

    @Override
    public void saveBusiness(Map<String, String> map) {
        // The full form map is written to the log before it is sent.
        LogUtil.showLog("`````````````````````" + map);
        mRxManager.add(mModel.saveBusinessInfo(map)
                    .map(new ServerResponseFunc<Object>())
                    .onErrorResumeNext(new HttpResponseFunc<Object>())
                    .subscribe(new RxSubscriber<Object>(mContext) {
                        @Override
                        protected void _onNext(Object o) {
                            mView.saveBusinessSuccess();
                        }

                        @Override
                        protected void _onError(ApiException ex) {
                            LogUtil.showToast(mContext, ex.getDisplayMessage());
                        }
                    })
        );
    }

    @Override
    public void saveServiceOnlineData(Map<String, String> map) {
        mRxManager.add(mModel.saveServiceOnlineData(map)
                .map(new ServerResponseFunc<Object>())
                .onErrorResumeNext(new HttpResponseFunc<Object>())
                .subscribe(new RxSubscriber<Object>(mContext) {
                    @Override
                    protected void _onNext(Object o) {
                        mView.saveServiceOnlineDataSuccess();
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                    }
                })
        );
    }

    @Override
    public void getMccById(String id) {
        mRxManager.add(mModel.getMccById(id)
                .map(new ServerResponseFunc<Map<String, MccBean.Mcc>>())
                .onErrorResumeNext(new HttpResponseFunc<Map<String, MccBean.Mcc>>())
                .subscribe(new RxSubscriber<Map<String, MccBean.Mcc>>(mContext) {
                    @Override
                    protected void _onNext(Map<String, MccBean.Mcc> map) {
                        if (map != null) {
                            // Only the "mcc" entry is passed on; for a response {"mcc": X} the
                            // view gets X, but for {} Map.get returns null and the view receives
                            // null, because the guard above checks only the map itself.
                            mView.getMccByIdSuccess(map.get("mcc"));
                        }
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                    }
                })
        );
    }

    @Override
    public void getMccList(String id) {
        mRxManager.add(mModel.getMccList(id)
                .map(new ServerResponseFunc<MccBean>())
                .onErrorResumeNext(new HttpResponseFunc<MccBean>())
                .subscribe(new RxSubscriber<MccBean>(mContext) {
                    @Override
                    protected void _onNext(MccBean bean) {
                        if (bean != null) {
                            // The view receives the list from MccBean, not the bean.
                            mView.getMccListSuccess(bean.getList());
                        }
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                    }
                })
        );
    }

    @Override
    public void getWxBusinessList() {
        mRxManager.add(mModel.getWxBusinessList()
                .map(new ServerResponseFunc<WxBusinessBean>())
                .onErrorResumeNext(new HttpResponseFunc<WxBusinessBean>())
                .subscribe(new RxSubscriber<WxBusinessBean>(mContext) {
                    @Override
                    protected void _onNext(WxBusinessBean bean) {
                        if (bean != null) {
                            mView.getWxBusinessListSuccess(bean.getList());
                        }
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                    }
                })
        );
    }

    @Override
    public void getWxBusinessList(String id) {
        mRxManager.add(mModel.getWxBusinessList(id)
                .map(new ServerResponseFunc<WxBusinessBean>())
                .onErrorResumeNext(new HttpResponseFunc<WxBusinessBean>())
                .subscribe(new RxSubscriber<WxBusinessBean>(mContext) {
                    @Override
                    protected void _onNext(WxBusinessBean bean) {
                        if (bean != null) {
                            mView.getWxBusinessListSuccess(bean.getList());
                        }
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                    }
                })
        );
    }

    @Override
    public void getZfbBusinessList() {
        mRxManager.add(mModel.getZfbBusinessList()
                .map(new ServerResponseFunc<ZfbBusinessBean>())
                .onErrorResumeNext(new HttpResponseFunc<ZfbBusinessBean>())
                .subscribe(new RxSubscriber<ZfbBusinessBean>(mContext) {
                    @Override
                    protected void _onNext(ZfbBusinessBean bean) {
                        if (bean != null) {
                            mView.getZfbBusinessListSuccess(bean.getList());
                        }
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                    }
                })
        );
    }

    @Override
    public void getZfbBusinessList(String id) {
        mRxManager.add(mModel.getZfbBusinessList(id)
                .map(new ServerResponseFunc<ZfbBusinessBean>())
                .onErrorResumeNext(new HttpResponseFunc<ZfbBusinessBean>())
                .subscribe(new RxSubscriber<ZfbBusinessBean>(mContext) {
                    @Override
                    protected void _onNext(ZfbBusinessBean bean) {
                        if (bean != null) {
                            mView.getZfbBusinessListSuccess(bean.getList());
                        }
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                    }
                })
        );
    }

    @Override
    public void serviceSwitch(String id) {
        mRxManager.add(mModel.getServiceSwitch(id)
                .map(new ServerResponseFunc<ServiceSwitchBean>())
                .onErrorResumeNext(new HttpResponseFunc<ServiceSwitchBean>())
                .subscribe(new RxSubscriber<ServiceSwitchBean>(mContext) {
                    @Override
                    protected void _onNext(ServiceSwitchBean serviceSwitchBean) {
                        if (serviceSwitchBean != null) {
                            mView.getServiceSwitchSuccess(serviceSwitchBean);
                        }
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                    }
                })
        );
    }

    @Override
    public void cKJyXe(String id) {
        mRxManager.add(mModel.getCkJyXe(id)
                .map(new ServerResponseFunc<Map<String, String>>())
                .onErrorResumeNext(new HttpResponseFunc<Map<String, String>>())
                .subscribe(new RxSubscriber<Map<String, String>>(mContext) {
                    @Override
                    protected void _onNext(Map<String, String> map) {
                        mView.getCkJyXeSuccess(map);
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                    }
                })
        );
    }

    @Override
    public void getParamValue(Map<String, String> map) {
        mRxManager.add(mModel.getParamValue(map)
                .map(new ServerResponseFunc<Map<String, String>>())
                .onErrorResumeNext(new HttpResponseFunc<Map<String, String>>())
                .subscribe(new RxSubscriber<Map<String, String>>(mContext) {
                    @Override
                    protected void _onNext(Map<String, String> map) {
                        if (map != null) {
                            mView.getParamValueSuccess(map);
                        }
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                    }
                })
        );
    }
}
