/*
 * Implements the model by handing both requests to the terminal API singleton from ApiFactory. It
 * applies the io_main transformer from RxSchedulers to each returned Observable. It adds no
 * mapping or error handling; the presenter does that.
 */
package com.ralnonia.ims.ui.terminal.fragment.addterminal;

import com.ralnonia.common.mvpframe.base.BaseResponse;
import com.ralnonia.common.mvpframe.rx.RxSchedulers;
import com.ralnonia.ims.api.ApiFactory;
import com.ralnonia.ims.entity.terminal.MerchServicePosBean;

import okhttp3.MultipartBody;

import rx.Observable;

public class AddTerminalModel implements AddTerminalContract.Model {

    @Override
    public Observable<BaseResponse<MerchServicePosBean>> getTermialByMerId(String clientMerId) {
        return ApiFactory.getTermApiSingleton().getTermialByMerId(clientMerId)
                .compose(RxSchedulers.<BaseResponse<MerchServicePosBean>>io_main());
    }

    @Override
    public Observable<BaseResponse<MerchServicePosBean>> updateTermNum
            (MultipartBody.Part clientMerId,
             MultipartBody.Part clientMerInId,
             MultipartBody.Part termNum,
             MultipartBody.Part termNumAdd,
             MultipartBody.Part file) {
        // Parts are forwarded by position, so swapping arguments here would put the wrong data in
        // each part.
        return ApiFactory.getTermApiSingleton().updateTermNum(
                clientMerId
                , clientMerInId
                , termNum
                , termNumAdd
                , file)
                .compose(RxSchedulers.<BaseResponse<MerchServicePosBean>>io_main());
    }
}
