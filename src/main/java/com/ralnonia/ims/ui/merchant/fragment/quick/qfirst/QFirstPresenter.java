/*
 * Runs the lookups for QFirstFrag's form and passes results to the view. Every method has the same
 * pipeline: it takes the QFirstModel observable, unwraps the BaseResponse with ServerResponseFunc,
 * and uses HttpResponseFunc in onErrorResumeNext so that failures reach _onError as an
 * ApiException. It then subscribes with an RxSubscriber and registers the subscription with
 * mRxManager. On success, one value taken from the reply, or the whole reply, goes to the matching
 * mView callback. On failure, the view is not called and a toast shows the exception's display
 * message. The presenter keeps no fields of its own, so requests are independent and can run in
 * any order or overlap.
 */
package com.ralnonia.ims.ui.merchant.fragment.quick.qfirst;

import com.ralnonia.common.mvpframe.exception.ApiException;
import com.ralnonia.common.mvpframe.exception.HttpResponseFunc;
import com.ralnonia.common.mvpframe.exception.ServerResponseFunc;
import com.ralnonia.common.mvpframe.rx.RxSubscriber;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.ims.entity.merchant.AreaBean;
import com.ralnonia.ims.entity.merchant.CityBean;
import com.ralnonia.ims.entity.merchant.CitysBean;
import com.ralnonia.ims.entity.merchant.MccBean;
import com.ralnonia.ims.entity.merchant.MerTypeBean;
import com.ralnonia.ims.entity.merchant.MerchBusinessInfoBean;
import com.ralnonia.ims.entity.merchant.MerchantBaseBean;
import com.ralnonia.ims.entity.merchant.ProvinceBean;
import com.ralnonia.ims.ui.merchant.bean.DayJyxeBean;

import java.util.Map;

public class QFirstPresenter extends QFirstContract.Presenter {



    /**
     * Left empty, so no request starts automatically; every lookup waits for the view to call one
     * of the methods below.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void getMccById(String mccId) {
        // The reply is a map, but only the entry under the key "mcc" is passed to the view. If
        // that key is missing, Map.get returns null and getMccByIdSuccess receives null.
        mRxManager.add(mModel.getMccById(mccId)
                .map(new ServerResponseFunc<Map<String, MccBean.Mcc>>())
                .onErrorResumeNext(new HttpResponseFunc<Map<String, MccBean.Mcc>>())
                .subscribe(new RxSubscriber<Map<String, MccBean.Mcc> >(mContext) {

                    @Override
                    protected void _onNext(Map<String, MccBean.Mcc> mapMcc) {
                        // The check stops a null reply from reaching mView; in that case the view
                        // gets no callback at all.
                        if (null != mapMcc){
                            mView.getMccByIdSuccess(mapMcc.get("mcc") );
                        }
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        // The view is not told of the failure, so it keeps whatever it showed
                        // before. A toast carrying the display message is the only feedback.
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                    }
                })
        );
    }

    /**
     * parentMcc is sent as the query for the mcc list.
     */
    @Override
    public void getMccList(String parentMcc) {
        mRxManager.add(mModel.getMccList(parentMcc)
                .map(new ServerResponseFunc<MccBean>())
                .onErrorResumeNext(new HttpResponseFunc<MccBean>())
                .subscribe(new RxSubscriber<MccBean>(mContext) {

                    @Override
                    protected void _onNext(MccBean mccBean) {
                        if (null != mccBean){
                            // Only the bean's list reaches the view; the MccBean wrapper itself is
                            // dropped.
                            mView.getMccListSuccess(mccBean.getList());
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
    public void getDayJyxe() {
        mRxManager.add(mModel.getDayJyxe()
                .map(new ServerResponseFunc<DayJyxeBean>())
                .onErrorResumeNext(new HttpResponseFunc<DayJyxeBean>())
                .subscribe(new RxSubscriber<DayJyxeBean>(mContext) {

                    @Override
                    protected void _onNext(DayJyxeBean jyxeBean) {
                        if (null != jyxeBean){
                            // Unlike the list lookups, the whole DayJyxeBean is handed over, and
                            // the view reads its fields itself.
                            mView.getDayJyxeSuccess(jyxeBean);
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
    public void getMerTypeList() {
        mRxManager.add(mModel.getMerTypeList()
                .map(new ServerResponseFunc<MerTypeBean>())
                .onErrorResumeNext(new HttpResponseFunc<MerTypeBean>())
                .subscribe(new RxSubscriber<MerTypeBean>(mContext) {

                    @Override
                    protected void _onNext(MerTypeBean merTypeBean) {
                        if (null != merTypeBean){
                            // As with MCC, only the list inside MerTypeBean is passed on.
                            mView.getMerTypeListSuccess(merTypeBean.getList());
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
    void province() {
        // Takes no argument; the full list inside ProvinceBean goes to provinceSuccess.
        mRxManager.add(mModel.getProvince()
                .map(new ServerResponseFunc<ProvinceBean>())
                .onErrorResumeNext(new HttpResponseFunc<ProvinceBean>())
                .subscribe(new RxSubscriber<ProvinceBean>(mContext) {

                    @Override
                    protected void _onNext(ProvinceBean provinceBean) {
                        mView.provinceSuccess(provinceBean.getList());
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                    }
                })
        );
    }

    @Override
    void city(String code) {
        // The code is forwarded to the model unchanged, and the city list returned for it goes to
        // citySuccess.
        mRxManager.add(mModel.getCity(code)
                .map(new ServerResponseFunc<CityBean>())
                .onErrorResumeNext(new HttpResponseFunc<CityBean>())
                .subscribe(new RxSubscriber<CityBean>(mContext) {

                    @Override
                    protected void _onNext(CityBean cityBean) {
                        if (null != cityBean){
                            mView.citySuccess(cityBean.getList());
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
    void area(String code) {
        // Same pattern as city(), using getArea and areaSuccess.
        mRxManager.add(mModel.getArea(code)
                .map(new ServerResponseFunc<AreaBean>())
                .onErrorResumeNext(new HttpResponseFunc<AreaBean>())
                .subscribe(new RxSubscriber<AreaBean>(mContext) {

                    @Override
                    protected void _onNext(AreaBean areaBean) {
                        mView.areaSuccess(areaBean.getList());
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                    }
                })
        );
    }

    @Override
    void merBase(String merchId) {
        // Only the getMerchBase part of the reply goes to merBaseSuccess; the rest of
        // MerchantBaseBean is dropped.
        mRxManager.add(mModel.getBaseMer(merchId)
                .map(new ServerResponseFunc<MerchantBaseBean>())
                .onErrorResumeNext(new HttpResponseFunc<MerchantBaseBean>())
                .subscribe(new RxSubscriber<MerchantBaseBean>(mContext) {

                    @Override
                    protected void _onNext(MerchantBaseBean merchantBaseBean) {
                        if (null != merchantBaseBean){
                            mView.merBaseSuccess(merchantBaseBean.getMerchBase());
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
    void citys() {
        mRxManager.add(mModel.getCitys()
                .map(new ServerResponseFunc<CitysBean>())
                .onErrorResumeNext(new HttpResponseFunc<CitysBean>())
                .subscribe(new RxSubscriber<CitysBean>(mContext) {

                    @Override
                    protected void _onNext(CitysBean citysBean) {
                        if (null != citysBean){
                            // The getCitys list is delivered to citiysSuccess, a different
                            // callback from the citySuccess used by city().
                            mView.citiysSuccess(citysBean.getCitys());
                        }
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                    }
                })
        );
    }


    /**
     * merInId and pageFlag go to the detail request together. The whole MerchBusinessInfoBean is
     * passed to the view.
     */
    @Override
    public void getMerchDetail(String merInId, String pageFlag) {
        mRxManager.add(mModel.getMerchDetail(merInId, pageFlag)
                .map(new ServerResponseFunc<MerchBusinessInfoBean>())
                .onErrorResumeNext(new HttpResponseFunc<MerchBusinessInfoBean>())
                .subscribe(new RxSubscriber<MerchBusinessInfoBean>(mContext) {

                    @Override
                    protected void _onNext(MerchBusinessInfoBean merchListInfoBean) {
                        // A null result means getMerchDetailSuccess is skipped silently, with no
                        // toast, since no error was raised.
                        if (merchListInfoBean != null){
                            mView.getMerchDetailSuccess(merchListInfoBean);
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
    public void getParamValue(Map<String, String> map) {
        // The caller's map goes to the model as is, and the reply map is passed whole to
        // getParamValueSuccess when it is not null.
        mRxManager.add(mModel.getParamValue(map)
                .map(new ServerResponseFunc<Map<String, String> >())
                .onErrorResumeNext(new HttpResponseFunc<Map<String, String> >())
                .subscribe(new RxSubscriber<Map<String, String>>(mContext) {

                    @Override
                    protected void _onNext(Map<String, String> mapParam) {
                        if (mapParam != null){
                            mView.getParamValueSuccess(mapParam);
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
