/*
 * Supplies the pre-put screen's requests. Each method builds a call on the shared term API object
 * from ApiFactory.getTermApiSingleton() and returns it as an Observable of a BaseResponse-wrapped
 * bean. Every call is composed with RxSchedulers' io_main transformer. Nothing is subscribed or
 * unwrapped here; the presenter does both.
 */
package com.ralnonia.ims.ui.terminal.activity.savepreput;

import com.ralnonia.common.mvpframe.base.BaseResponse;
import com.ralnonia.common.mvpframe.rx.RxSchedulers;
import com.ralnonia.ims.api.ApiFactory;
import com.ralnonia.ims.entity.SavePrePutBean;
import com.ralnonia.ims.entity.terminal.MacPosTypeListBean;
import com.ralnonia.ims.entity.terminal.MachineBean;
import com.ralnonia.ims.entity.terminal.ManfactListBean;

import rx.Observable;

public class SavePrePutModel implements SavePrePutContract.Model {


    /**
     * The machine lookup goes to the API's getMachineListForSN, with the merchant id and serial
     * number passed through unchanged.
     */
    @Override
    public Observable<BaseResponse<MachineBean>> getMachineList(String merchId, String sn) {
        return ApiFactory.getTermApiSingleton().getMachineListForSN(merchId,sn).compose(RxSchedulers.<BaseResponse<MachineBean>>io_main());
    }

    @Override
    public Observable<BaseResponse<SavePrePutBean>> savePrePutApi(String tmsModel, String merInId, String operUserId,
                                                                  String orgName, String useOrgan, String createTime, String merName, String merId,
                                                                  String termId, String addr, String manuf, String termType, String commType,
                                                                  String posModel, String prePerson, String posSn, String telNum,
                                                                  String isOuterPinpad, String isNonConn, String isElectSign, String preRemark,
                                                                  String source, String orgId, String machineId) {
        // All 24 values pass straight through in the same order as this method's parameters. No
        // check or default is added, so empty or null fields reach the API exactly as given.
        return ApiFactory
                .getTermApiSingleton()
                .savePrePut(tmsModel, merInId, operUserId, orgName, useOrgan, createTime, merName, merId,
                        termId, addr, manuf, termType, commType, posModel, prePerson, posSn, telNum,
                        isOuterPinpad, isNonConn, isElectSign, preRemark, source, orgId, machineId)
                .compose(RxSchedulers.<BaseResponse<SavePrePutBean>>io_main());
    }

    /**
     * The three list lookups take the same pid/cid pair and differ only in which API method they
     * call.
     */
    @Override
    public Observable<BaseResponse<ManfactListBean>> requestTermManuFactList(String pid, String cid) {
        return ApiFactory.getTermApiSingleton()
                .requestTermManuFactList(pid,cid)
                .compose(RxSchedulers.<BaseResponse<ManfactListBean>>io_main());
    }

    @Override
    public Observable<BaseResponse<ManfactListBean>> requestTermTypeList(String pid, String cid) {
        return ApiFactory.getTermApiSingleton()
                .requestTermTypeList(pid,cid)
                .compose(RxSchedulers.<BaseResponse<ManfactListBean>>io_main());
    }

    @Override
    public Observable<BaseResponse<ManfactListBean>> requestCommTypeList(String pid, String cid) {
        return ApiFactory.getTermApiSingleton()
                .requestCommTypeList(pid,cid)
                .compose(RxSchedulers.<BaseResponse<ManfactListBean>>io_main());
    }

    /**
     * compose applies the transformer to the whole chain, so all five streams from this model
     * share the same io_main policy.
     */
    @Override
    public Observable<BaseResponse<MacPosTypeListBean>> requestPosTypeList(String manuf, String deviceType, String commType) {
        return ApiFactory.getTermApiSingleton()
                .requestPosTypeList(manuf,deviceType,commType)
                .compose(RxSchedulers.<BaseResponse<MacPosTypeListBean>>io_main());
    }
}
