/*
 * Supplies the data calls of the replace-terminal screen. Each method forwards its arguments
 * unchanged to the shared terminal API object from ApiFactory and returns the resulting Observable
 * after composing it with RxSchedulers.io_main. The class keeps no state, so instances are
 * interchangeable and calls may come in any order.
 */
package com.ralnonia.ims.ui.terminal.activity.replace;

import com.ralnonia.common.mvpframe.base.BaseResponse;
import com.ralnonia.common.mvpframe.rx.RxSchedulers;
import com.ralnonia.ims.api.ApiFactory;
import com.ralnonia.ims.entity.terminal.MacPosTypeListBean;
import com.ralnonia.ims.entity.terminal.MachineBean;
import com.ralnonia.ims.entity.terminal.ManfactListBean;

import rx.Observable;

public class ReplaceTermModel implements ReplaceTermContract.Model {

    /**
     * Looks up a machine by merchant id and serial number. Both strings go straight through with
     * no check for null or empty.
     */
    @Override
    public Observable<BaseResponse<MachineBean>> getMachineList(String merchId, String sn){
        return ApiFactory.getTermApiSingleton().getMachineListForSN(merchId, sn)
                .compose(RxSchedulers.<BaseResponse<MachineBean>>io_main());

    }
    /**
     * All 32 arguments are Strings passed by position, in the same order, to the API call.
     * Swapping two of them still compiles but sends each value under the wrong name, so any change
     * to this list must match the API method's parameter order.
     */
    @Override
    public Observable<BaseResponse<ManfactListBean>> saveReplaceTerminalList(String origTermType, String origCommType, String origPosMode, String merInId, String operUserId, String useOrgan, String orgName, String origPosSn, String createTime, String merName, String merId, String termId, String origManuf, String newManuf, String newTermType, String newCommType, String newPosMode, String newPosSn, String replaceTime, String replacementPerson, String status, String isReason, String remark, String oldIsOuterPinpad, String oldIsNonConn, String oldIsElectSign, String isOuterPinpad, String isNonConn, String isElectSign, String newSource, String org_id, String newMachineId) {
        return ApiFactory.getTermApiSingleton().saveReplaceTerminalList(origTermType, origCommType, origPosMode, merInId, operUserId, useOrgan, orgName, origPosSn, createTime, merName, merId, termId, origManuf, newManuf, newTermType, newCommType, newPosMode, newPosSn, replaceTime, replacementPerson, status, isReason, remark, oldIsOuterPinpad, oldIsNonConn, oldIsElectSign, isOuterPinpad, isNonConn, isElectSign, newSource, org_id, newMachineId)
                .compose(RxSchedulers.<BaseResponse<ManfactListBean>>io_main());
    }

    /**
     * The three pid/cid list lookups differ only in the API method they call. Each returns its
     * reply as a ManfactListBean response.
     */
    @Override
    public Observable<BaseResponse<ManfactListBean>> requestTermManuFactList(String pid, String cid) {
        return ApiFactory.getTermApiSingleton().requestTermManuFactList(pid, cid)
                .compose(RxSchedulers.<BaseResponse<ManfactListBean>>io_main());
    }

    @Override
    public Observable<BaseResponse<ManfactListBean>> requestTermTypeList(String pid, String cid) {
        return ApiFactory.getTermApiSingleton().requestTermTypeList(pid, cid)
                .compose(RxSchedulers.<BaseResponse<ManfactListBean>>io_main());
    }

    @Override
    public Observable<BaseResponse<ManfactListBean>> requestCommTypeList(String pid, String cid) {
        return ApiFactory.getTermApiSingleton().requestCommTypeList(pid, cid)
                .compose(RxSchedulers.<BaseResponse<ManfactListBean>>io_main());
    }

    /**
     * Unlike the lists above, the POS type list is keyed by manufacturer, device type and
     * communication type, and it comes back as MacPosTypeListBean.
     */
    @Override
    public Observable<BaseResponse<MacPosTypeListBean>> requestPosTypeList(String manuf, String deviceType, String commType) {
        return ApiFactory.getTermApiSingleton().requestPosTypeList(manuf, deviceType, commType)
                .compose(RxSchedulers.<BaseResponse<MacPosTypeListBean>>io_main());
    }
}
