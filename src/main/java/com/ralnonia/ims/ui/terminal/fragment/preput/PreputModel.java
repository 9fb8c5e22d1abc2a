/*
 * Supplies the pre-put list request by delegating to the shared terminal API singleton.
 */
package com.ralnonia.ims.ui.terminal.fragment.preput;

import com.ralnonia.common.mvpframe.base.BaseResponse;
import com.ralnonia.common.mvpframe.rx.RxSchedulers;
import com.ralnonia.ims.api.ApiFactory;
import com.ralnonia.ims.entity.terminal.PrePutBean;

import rx.Observable;

public class PreputModel implements PrePutContract.Model {
    @Override
    public Observable<BaseResponse<PrePutBean>> prePutListApi(String page, String rows, String searchInfo) {
        // The io_main transformer from RxSchedulers is applied here, so every caller gets the same
        // scheduling without adding it.
        return ApiFactory.getTermApiSingleton().requestPrePutList(page,rows,searchInfo).compose(RxSchedulers.<BaseResponse<PrePutBean>>io_main());
    }
}
