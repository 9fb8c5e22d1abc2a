/*
 * Declares the service calls and callbacks for the terminal pre-put form. Model methods return
 * RxJava 1 Observables of BaseResponse. The abstract Presenter exposes the same operations as void
 * methods, so results reach the form only through the View callbacks. Unlike the replacement
 * contract, the save has its own response type and its own success callback. The three dictionary
 * lookups share one callback and are told apart by the type code.
 */
package com.ralnonia.ims.ui.terminal.activity.savepreput;

import com.ralnonia.common.mvpframe.base.BaseModel;
import com.ralnonia.common.mvpframe.base.BasePresenter;
import com.ralnonia.common.mvpframe.base.BaseResponse;
import com.ralnonia.common.mvpframe.base.BaseView;
import com.ralnonia.ims.entity.SavePrePutBean;
import com.ralnonia.ims.entity.terminal.MacPosTypeListBean;
import com.ralnonia.ims.entity.terminal.MachineBean;
import com.ralnonia.ims.entity.terminal.ManfactListBean;

import java.util.List;

import rx.Observable;

/**
 * Ties the pre-put form's model, view and presenter together: machine lookup by SN, the three
 * dictionary lists, the POS type list and the save.
 */
public interface SavePrePutContract {
    /**
     * Each call returns a lazy Observable; nothing is requested until it is subscribed.
     */
    interface Model extends BaseModel {

        /**
         * Machine lookup by merchant id and serial number; the View gets the matching ListBean
         * rows or a failure message.
         */
        Observable<BaseResponse<MachineBean>> getMachineList(String merchId, String sn);

        /**
         * Takes 24 positional Strings, all the same type, so order is the only guard against
         * mix-ups. Here orgName comes before useOrgan, the reverse of the replacement save. Both
         * order and count must match the presenter's savePreput.
         */
        Observable<BaseResponse<SavePrePutBean>> savePrePutApi(String tmsModel, String merInId, String operUserId,
                                                               String orgName, String useOrgan, String createTime, String merName, String merId,
                                                               String termId, String addr, String manuf, String termType, String commType,
                                                               String posModel, String prePerson, String posSn, String telNum,
                                                               String isOuterPinpad, String isNonConn, String isElectSign, String preRemark,
                                                               String source, String orgId, String machineId);

        /**
         * The dictionary lookups take the same (pid, cid) pair and return the same bean; the
         * method chosen picks the list.
         */
        Observable<BaseResponse<ManfactListBean>> requestTermManuFactList(String pid, String cid);

        Observable<BaseResponse<ManfactListBean>> requestTermTypeList(String pid, String cid);

        Observable<BaseResponse<ManfactListBean>> requestCommTypeList(String pid, String cid);

        /**
         * Filtered by manufacturer, device type and comm type rather than by pid and cid.
         */
        Observable<BaseResponse<MacPosTypeListBean>> requestPosTypeList(String manuf, String deviceType, String commType);

    }

    interface View extends BaseView {

        void getMachineSuccess(List<MachineBean.ListBean> list);

        void getMachineFailed(String msg);

        /**
         * Takes no data: the View only learns that the save went through.
         */
        void savePrePutSuccess();

        void savePrePutFail(String msg);

        /**
         * type: 1 manufacturer, 2 terminal type, 3 comm type.
         */
        void termManuFactListSuccess(int type, ManfactListBean mflist);

        /**
         * The POS model list arrives separately from the dictionary lists because its bean type
         * differs.
         */
        void termPosTypeListSuccess(int type, MacPosTypeListBean mflist);

    }

    /**
     * Presenter 实现业务逻辑
     */
    abstract class Presenter extends BasePresenter<Model, View> {
        /**
         * Arguments are passed in the same order as Model.getMachineList.
         */
        public abstract void machineList(String merchId, String sn);

        /**
         * Same 24 parameters, in the same order, as Model.savePrePutApi.
         */
        public abstract void savePreput(String tmsModel, String merInId, String operUserId, String orgName,
                                        String useOrgan, String createTime, String merName, String merId,
                                        String termId, String addr, String manuf, String termType,
                                        String commType, String posModel, String prePerson,
                                        String posSn, String telNum, String isOuterPinpad, String isNonConn,
                                        String isElectSign, String preRemark, String source, String orgId, String machineId);

        public abstract void requestTermManuFactList(String pid, String cid);

        public abstract void requestTermTypeList(String pid, String cid);

        public abstract void requestCommTypeList(String pid, String cid);

        /**
         * Arguments are passed straight on to Model.requestPosTypeList.
         */
        public abstract void requestPosTypeList(String manuf, String deviceType, String commType);

    }
}
