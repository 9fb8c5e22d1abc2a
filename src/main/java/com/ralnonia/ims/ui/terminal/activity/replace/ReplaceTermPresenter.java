/*
 * Carries out the replace-terminal screen's network calls. Each public method takes an Observable
 * of a BaseResponse-wrapped bean from mModel and unwraps it with ServerResponseFunc. It then
 * subscribes with an RxSubscriber bound to mContext and hands the Subscription to mRxManager.
 * Results go back to mView. The four dictionary lookups and the save all report through
 * termManuFactListSuccess or termPosTypeListSuccess with an integer tag: 1 manufacturers, 2
 * terminal types, 3 comm types, 4 POS types, 5 save result. The tag lets the receiver tell which
 * request a reply belongs to. Apart from the machine lookup, failures only raise a toast.
 */
package com.ralnonia.ims.ui.terminal.activity.replace;

import com.ralnonia.common.mvpframe.exception.ApiException;
import com.ralnonia.common.mvpframe.exception.HttpResponseFunc;
import com.ralnonia.common.mvpframe.exception.ServerResponseFunc;
import com.ralnonia.common.mvpframe.rx.RxSubscriber;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.ims.entity.terminal.MacPosTypeListBean;
import com.ralnonia.ims.entity.terminal.MachineBean;
import com.ralnonia.ims.entity.terminal.ManfactListBean;

import rx.Observable;

public class ReplaceTermPresenter extends ReplaceTermContract.Presenter {

    /**
     * No request is started here; every call runs only when the view invokes one of the methods
     * below.
     */
    @Override
    public void onStart() {
    }

    /**
     * Looks up machines by merchant id and serial number. Unlike the other methods, a failure here
     * reaches the view through getMachineFailed rather than a toast.
     */
    @Override
    public void machineList(String merchId,String sn) {
        Observable<MachineBean> machineListObservable = mModel.getMachineList(merchId,sn)
                .map(new ServerResponseFunc<MachineBean>());
        mRxManager.add(machineListObservable.subscribe(new RxSubscriber<MachineBean>(mContext) {
            @Override
            protected void _onNext(MachineBean machineBean) {
                // A null bean is dropped silently, so neither getMachineSuccess nor
                // getMachineFailed is called.
                if (machineBean!=null){
                    // Only the bean's list is passed on; the rest of MachineBean is not used.
                    mView.getMachineSuccess(machineBean.getList());
                }
            }

            @Override
            protected void _onError(ApiException ex) {
                mView.getMachineFailed(ex.getDisplayMessage());
            }
        }));
    }

    @Override
    public void saveReplaceTerminalList(String origTermType,String origCommType,String origPosMode,String merInId,String operUserId,String useOrgan,String orgName,String origPosSn, String createTime,String merName,String merId,String termId,String origManuf,String newManuf, String newTermType,String newCommType,String newPosMode,String newPosSn, String replaceTime,String replacementPerson,String status,String isReason,String remark,
                                        String oldIsOuterPinpad, String oldIsNonConn, String oldIsElectSign, String isOuterPinpad, String isNonConn, String isElectSign,
                                        String newSource, String org_id,String newMachineId) {
        // All 32 values go to the model unchanged and in declaration order. Because every one is a
        // String, the compiler would not catch two swapped positions. onErrorResumeNext hands any
        // upstream error to HttpResponseFunc, and the observable it returns replaces the failed
        // stream.
        Observable<ManfactListBean> saveReplaceObservable = mModel.saveReplaceTerminalList(origTermType, origCommType, origPosMode, merInId, operUserId, useOrgan, orgName, origPosSn, createTime, merName, merId, termId, origManuf, newManuf, newTermType,
        newCommType, newPosMode, newPosSn, replaceTime, replacementPerson, status, isReason, remark,oldIsOuterPinpad,oldIsNonConn,oldIsElectSign,isOuterPinpad,isNonConn,isElectSign,newSource,org_id,newMachineId)
                .map(new ServerResponseFunc<ManfactListBean>())
                .onErrorResumeNext(new HttpResponseFunc<ManfactListBean>());
        mRxManager.add(saveReplaceObservable.subscribe(new RxSubscriber<ManfactListBean>(mContext) {
            @Override
            protected void _onNext(ManfactListBean mflListBean) {
                if (mflListBean != null) {
                    // The save reply is typed as ManfactListBean and reported under tag 5 through
                    // the same callback as the manufacturer list. That callback's handler
                    // therefore also receives save results.
                    mView.termManuFactListSuccess(5, mflListBean);
                }
            }
            @Override
            protected void _onError(ApiException ex) {
                // A failed save is only toasted, and the view gets no callback about it.
                LogUtil.showToast(mContext, ex.getDisplayMessage());
            }
        }));
    }

    @Override
    public void requestTermManuFactList(String pid, String cid) {
        // This lookup and the two below share one chain shape and the same pid/cid inputs; only
        // the model call and the tag differ.
        Observable<ManfactListBean> manuFactListObservable = mModel.requestTermManuFactList(pid, cid)
                .map(new ServerResponseFunc<ManfactListBean>())
                .onErrorResumeNext(new HttpResponseFunc<ManfactListBean>());
        mRxManager.add(manuFactListObservable.subscribe(new RxSubscriber<ManfactListBean>(mContext) {
            @Override
            protected void _onNext(ManfactListBean mflListBean) {
                if (mflListBean != null) {
                    // Tag 1 marks the manufacturer list.
                    mView.termManuFactListSuccess(1, mflListBean);
                }
            }
            @Override
            protected void _onError(ApiException ex) {
                LogUtil.showToast(mContext, ex.getDisplayMessage());
            }
        }));
    }

    @Override
    public void requestTermTypeList(String pid, String cid) {
        Observable<ManfactListBean> termTypeListObservable = mModel.requestTermTypeList(pid, cid)
                .map(new ServerResponseFunc<ManfactListBean>())
                .onErrorResumeNext(new HttpResponseFunc<ManfactListBean>());
        mRxManager.add(termTypeListObservable.subscribe(new RxSubscriber<ManfactListBean>(mContext) {
            @Override
            protected void _onNext(ManfactListBean mflListBean) {
                if (mflListBean != null) {
                    // Tag 2 marks the terminal-type list.
                    mView.termManuFactListSuccess(2, mflListBean);
                }
            }
            @Override
            protected void _onError(ApiException ex) {
                LogUtil.showToast(mContext, ex.getDisplayMessage());
            }
        }));
    }

    @Override
    public void requestCommTypeList(String pid, String cid) {
        Observable<ManfactListBean> commTypeListObservable = mModel.requestCommTypeList(pid, cid)
                .map(new ServerResponseFunc<ManfactListBean>())
                .onErrorResumeNext(new HttpResponseFunc<ManfactListBean>());
        mRxManager.add(commTypeListObservable.subscribe(new RxSubscriber<ManfactListBean>(mContext) {
            @Override
            protected void _onNext(ManfactListBean mflListBean) {
                if (mflListBean != null) {
                    // Tag 3 marks the comm-type list.
                    mView.termManuFactListSuccess(3, mflListBean);
                }
            }

            @Override
            protected void _onError(ApiException ex) {
                LogUtil.showToast(mContext, ex.getDisplayMessage());
            }
        }));
    }


    /**
     * The POS-type query takes the manufacturer, device type and comm type instead of pid/cid. Its
     * reply is a MacPosTypeListBean, reported through termPosTypeListSuccess under tag 4.
     */
    @Override
    public void requestPosTypeList(String manuf, String deviceType,String commType) {
        Observable<MacPosTypeListBean> posTypeListObservable = mModel.requestPosTypeList(manuf, deviceType, commType)
                .map(new ServerResponseFunc<MacPosTypeListBean>())
                .onErrorResumeNext(new HttpResponseFunc<MacPosTypeListBean>());
        mRxManager.add(posTypeListObservable.subscribe(new RxSubscriber<MacPosTypeListBean>(mContext) {
            @Override
            protected void _onNext(MacPosTypeListBean mflListBean) {
                if (mflListBean != null) {
                    mView.termPosTypeListSuccess(4, mflListBean);
                }
            }

            @Override
            protected void _onError(ApiException ex) {
                // As in every lookup here, a null reply or an error gives the view no callback;
                // only the error case shows a toast.
                LogUtil.showToast(mContext, ex.getDisplayMessage());
            }
        }));
    }
}
