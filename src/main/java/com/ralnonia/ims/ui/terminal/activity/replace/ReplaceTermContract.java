/*
 * Declares the service calls and callbacks for the terminal replacement form. Model methods return
 * RxJava 1 Observables of BaseResponse. The abstract Presenter mirrors most of them but returns
 * void, so results reach the form only through the View callbacks. The manufacturer, terminal type
 * and comm type lookups share one callback and are told apart by an int code. The POS model lookup
 * has its own callback.
 */
package com.ralnonia.ims.ui.terminal.activity.replace;

import com.ralnonia.common.mvpframe.base.BaseModel;
import com.ralnonia.common.mvpframe.base.BasePresenter;
import com.ralnonia.common.mvpframe.base.BaseResponse;
import com.ralnonia.common.mvpframe.base.BaseView;
import com.ralnonia.ims.entity.terminal.MacPosTypeListBean;
import com.ralnonia.ims.entity.terminal.MachineBean;
import com.ralnonia.ims.entity.terminal.ManfactListBean;

import java.util.List;

import rx.Observable;

/**
 * Ties the terminal replacement form's model, view and presenter together. The save result
 * comes back through termManuFactListSuccess with code 5.
 */
public interface ReplaceTermContract {
    /**
     * Every call is lazy: nothing is sent until the returned Observable is subscribed.
     */
    interface Model extends BaseModel {

        /**
         * Looks a machine up by merchant id and serial number; the View gets the matching ListBean
         * rows or a failure message.
         */
        Observable<BaseResponse<MachineBean>> getMachineList(String merchId, String sn);

        /**
         * Takes 32 positional Strings: original terminal fields, new terminal fields, then old and
         * new pinpad, contactless and e-signature flags, then source, org and new machine id.
         * Because all are String, a swapped argument still compiles, so callers must keep this
         * exact order. The response is typed as ManfactListBean, like the dictionary lists.
         */
        Observable<BaseResponse<ManfactListBean>> saveReplaceTerminalList(String origTermType, String origCommType, String origPosMode, String merInId, String operUserId, String useOrgan, String orgName, String origPosSn, String createTime, String merName, String merId, String termId, String origManuf, String newManuf, String newTermType, String newCommType, String newPosMode, String newPosSn, String replaceTime, String replacementPerson, String status, String isReason, String remark, String oldIsOuterPinpad, String oldIsNonConn, String oldIsElectSign, String isOuterPinpad, String isNonConn, String isElectSign, String newSource, String org_id, String newMachineId);

        /**
         * The dictionary lookups share one signature (pid, cid) and one response type, so only the
         * method chosen decides which list comes back.
         */
        Observable<BaseResponse<ManfactListBean>> requestTermManuFactList(String pid, String cid);

        Observable<BaseResponse<ManfactListBean>> requestTermTypeList(String pid, String cid);

        Observable<BaseResponse<ManfactListBean>> requestCommTypeList(String pid, String cid);

        /**
         * Unlike the dictionary lookups, this one is filtered by manufacturer, device type and
         * comm type.
         */
        Observable<BaseResponse<MacPosTypeListBean>> requestPosTypeList(String manuf, String deviceType, String commType);

    }

    /**
     * Callbacks the presenter uses to hand results to the form.
     */
    interface View extends BaseView {

        void getMachineSuccess(List<MachineBean.ListBean> list);

        void getMachineFailed(String msg);

        /**
         * Failure path of the save; this View has no separate save-success method.
         */
        void savePrePutFail(String msg);

        /**
         * requestCode: 1 manufacturer, 2 terminal type, 3 comm type, 5 replacement saved.
         */
        void termManuFactListSuccess(int requestCode, ManfactListBean manfactlist);

        /**
         * Receives the POS model list, which has its own response type.
         */
        void termPosTypeListSuccess(int requestCode, MacPosTypeListBean manfactlist);

    }

    /**
     * Presenter 实现业务逻辑
     */
    abstract class Presenter extends BasePresenter<Model, View> {
        /**
         * Same arguments as Model.getMachineList, passed in the same order.
         */
        public abstract void machineList(String merchId, String sn);

        /**
         * Same 32 parameters in the same order as Model.saveReplaceTerminalList.
         */
        public abstract void saveReplaceTerminalList(String origTermType, String origCommType, String origPosMode, String merInId, String operUserId, String useOrgan, String orgName, String origPosSn, String createTime, String merName, String merId, String termId, String origManuf, String newManuf, String newTermType, String newCommType, String newPosMode, String newPosSn, String replaceTime, String replacementPerson, String status, String isReason, String remark,
                                                     String oldIsOuterPinpad, String oldIsNonConn, String oldIsElectSign, String isOuterPinpad, String isNonConn, String isElectSign,
                                                     String newSource, String org_id, String newMachineId);

        public abstract void requestTermManuFactList(String pid, String cid);

        public abstract void requestTermTypeList(String pid, String cid);

        public abstract void requestCommTypeList(String pid, String cid);

        /**
         * Arguments go straight through to Model.requestPosTypeList in this order.
         */
        public abstract void requestPosTypeList(String manuf, String deviceType, String commType);

    }
}
