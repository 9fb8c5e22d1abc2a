/*
 * Runs the pre-put screen's requests. Each method takes an Observable from mModel, unwraps its
 * BaseResponse with ServerResponseFunc, and subscribes with an RxSubscriber bound to mContext. The
 * Subscription is kept in mRxManager. Lists return to mView tagged 1 to 4 through
 * termManuFactListSuccess and termPosTypeListSuccess, while the save reports savePrePutSuccess or
 * savePrePutFail. Outside the machine lookup, every null reply or error is routed to
 * savePrePutFail, with text naming the lookup, and errors are also toasted. The view therefore
 * learns of a failed list load through the same callback as a failed save.
 */
package com.ralnonia.ims.ui.terminal.activity.savepreput;

import com.ralnonia.common.mvpframe.exception.ApiException;
import com.ralnonia.common.mvpframe.exception.HttpResponseFunc;
import com.ralnonia.common.mvpframe.exception.ServerResponseFunc;
import com.ralnonia.common.mvpframe.rx.RxSubscriber;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.ims.entity.SavePrePutBean;
import com.ralnonia.ims.entity.terminal.MacPosTypeListBean;
import com.ralnonia.ims.entity.terminal.MachineBean;
import com.ralnonia.ims.entity.terminal.ManfactListBean;

import rx.Observable;

public class SavePrePutPresenter extends SavePrePutContract.Presenter {

    /**
     * Nothing starts with the presenter; requests run only when the view calls a method below.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void machineList(String merchId,String sn) {
        Observable<MachineBean> machineListObservable = mModel.getMachineList(merchId,sn)
                .map(new ServerResponseFunc<MachineBean>());
        mRxManager.add(machineListObservable.subscribe(new RxSubscriber<MachineBean>(mContext) {
            @Override
            protected void _onNext(MachineBean bean) {
                // A null bean produces no callback at all, unlike the other methods here, which
                // report null as a failure.
                if (bean!=null){
                    mView.getMachineSuccess(bean.getList());
                }
            }

            @Override
            protected void _onError(ApiException ex) {
                // Lookup errors go to getMachineFailed instead of savePrePutFail, which keeps a
                // failed serial-number search apart from a failed save.
                mView.getMachineFailed(ex.getDisplayMessage());
            }
        }));
    }

    @Override
    public void savePreput(String tmsModel, String merInId, String operUserId, String orgName,
                           String useOrgan, String createTime, String merName, String merId,
                           String termId, String addr, String manuf, String termType,
                           String commType, String posModel, String prePerson,
                           String posSn, String telNum, String isOuterPinpad, String isNonConn,
                           String isElectSign, String preRemark, String source, String orgId, String machineId) {
        // The 24 fields go to the model in declaration order; since all are Strings, a swapped
        // pair would compile. In this class, only this chain sends errors through HttpResponseFunc
        // via onErrorResumeNext. The observable that HttpResponseFunc returns replaces the failed
        // stream.
        Observable<SavePrePutBean> savePrePutObservable = mModel.savePrePutApi(
                tmsModel, merInId, operUserId, orgName, useOrgan, createTime, merName, merId,
                termId, addr, manuf, termType, commType, posModel, prePerson, posSn, telNum,
                isOuterPinpad, isNonConn, isElectSign, preRemark, source, orgId, machineId)
                .map(new ServerResponseFunc<SavePrePutBean>())
                .onErrorResumeNext(new HttpResponseFunc<SavePrePutBean>());
        mRxManager.add(savePrePutObservable.subscribe(new RxSubscriber<SavePrePutBean>(mContext) {
            @Override
            protected void _onNext(SavePrePutBean savePrePutBean) {
                if (savePrePutBean != null) {
                    // Success passes no data to the view; the reply is only checked for null and
                    // its content is never read.
                    mView.savePrePutSuccess();
                } else {
                    // A null reply after unwrapping counts as a failure with a fixed message
                    // rather than being ignored.
                    mView.savePrePutFail("返回空");
                }
            }

            @Override
            protected void _onError(ApiException ex) {
                // The same message is shown as a toast and also handed to savePrePutFail.
                LogUtil.showToast(mContext, ex.getDisplayMessage());
                mView.savePrePutFail(ex.getDisplayMessage());
            }
        }));
    }

    @Override
    public void requestTermManuFactList(String pid, String cid) {
        Observable<ManfactListBean> manuFactListObservable = mModel.requestTermManuFactList(pid, cid)
                .map(new ServerResponseFunc<ManfactListBean>());
        mRxManager.add(manuFactListObservable.subscribe(new RxSubscriber<ManfactListBean>(mContext) {
            @Override
            protected void _onNext(ManfactListBean mflListBean) {
                if (mflListBean != null) {
                    // Tag 1 marks the manufacturer list; tags 2, 3 and 4 below mark terminal
                    // types, comm types and POS types.
                    mView.termManuFactListSuccess(1, mflListBean);
                } else {
                    // An empty list reply is reported through savePrePutFail, so the view can tell
                    // it from a failed save only by the message text.
                    mView.savePrePutFail("机具厂商返回空");
                }
            }

            @Override
            protected void _onError(ApiException ex) {
                LogUtil.showToast(mContext, ex.getDisplayMessage());
                // The prefix names which lookup failed, because all four lists and the save share
                // savePrePutFail.
                mView.savePrePutFail("机具厂商返回：" + ex.getDisplayMessage());
            }
        }));
    }

    @Override
    public void requestTermTypeList(String pid, String cid) {
        Observable<ManfactListBean> termTypeListObservable = mModel.requestTermTypeList(pid, cid)
                .map(new ServerResponseFunc<ManfactListBean>());
        mRxManager.add(termTypeListObservable.subscribe(new RxSubscriber<ManfactListBean>(mContext) {
            @Override
            protected void _onNext(ManfactListBean mflListBean) {
                if (mflListBean != null) {
                    mView.termManuFactListSuccess(2, mflListBean);
                } else {
                    mView.savePrePutFail("终端类型返回空");
                }
            }

            @Override
            protected void _onError(ApiException ex) {
                LogUtil.showToast(mContext, ex.getDisplayMessage());
                mView.savePrePutFail("终端类型返回：" + ex.getDisplayMessage());
            }
        }));
    }

    @Override
    public void requestCommTypeList(String pid, String cid) {
        Observable<ManfactListBean> commTypeListObservable = mModel.requestCommTypeList(pid, cid)
                .map(new ServerResponseFunc<ManfactListBean>());
        mRxManager.add(commTypeListObservable.subscribe(new RxSubscriber<ManfactListBean>(mContext) {
            @Override
            protected void _onNext(ManfactListBean mflListBean) {
                if (mflListBean != null) {
                    mView.termManuFactListSuccess(3, mflListBean);
                } else {
                    mView.savePrePutFail("通讯类型返回空");
                }
            }

            @Override
            protected void _onError(ApiException ex) {
                LogUtil.showToast(mContext, ex.getDisplayMessage());
                mView.savePrePutFail("通讯类型返回：" + ex.getDisplayMessage());
            }
        }));
    }


    @Override
    public void requestPosTypeList(String manuf, String deviceType, String commType) {
        // The POS-type query needs the manufacturer, device type and comm type, and its reply is a
        // MacPosTypeListBean rather than a ManfactListBean.
        Observable<MacPosTypeListBean> posTypeListObservable = mModel.requestPosTypeList(manuf, deviceType, commType)
                .map(new ServerResponseFunc<MacPosTypeListBean>());
        mRxManager.add(posTypeListObservable.subscribe(new RxSubscriber<MacPosTypeListBean>(mContext) {
            @Override
            protected void _onNext(MacPosTypeListBean mflListBean) {
                if (mflListBean != null) {
                    mView.termPosTypeListSuccess(4, mflListBean);
                } else {
                    mView.savePrePutFail("Pos类型返回空");
                }
            }

            @Override
            protected void _onError(ApiException ex) {
                LogUtil.showToast(mContext, ex.getDisplayMessage());
                // The toast shows the bare error text, while the view receives it with the
                // lookup's prefix, as in the three lookups above.
                mView.savePrePutFail("Pos类型" + ex.getDisplayMessage());
            }
        }));
    }


}
