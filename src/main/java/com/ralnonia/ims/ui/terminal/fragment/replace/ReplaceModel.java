/*
 * Supplies the replace-terminal list by calling replaceTerminalList on the terminal API singleton.
 */
package com.ralnonia.ims.ui.terminal.fragment.replace;

import com.ralnonia.common.mvpframe.base.BaseResponse;
import com.ralnonia.common.mvpframe.rx.RxSchedulers;
import com.ralnonia.ims.api.ApiFactory;
import com.ralnonia.ims.entity.terminal.PrePutBean;

import rx.Observable;

public class ReplaceModel implements ReplaceContract.Model {
    @Override
    public Observable<BaseResponse<PrePutBean>> replaceTerminalList(String page, String rows, String searchInfo) {
        // Same pipeline as the pre-put model, with the io_main transformer from RxSchedulers
        // applied before the presenter subscribes.
        return ApiFactory.getTermApiSingleton().replaceTerminalList(page,rows,searchInfo).compose(RxSchedulers.<BaseResponse<PrePutBean>>io_main());
    }
}
