/*
 * Fetches one page of machines through the shared terminal API object. The request Observable is
 * composed with RxSchedulers.io_main() before it is handed to the presenter.
 */
package com.ralnonia.ims.ui.terminal.activity.machine;

import com.ralnonia.common.mvpframe.base.BaseResponse;
import com.ralnonia.common.mvpframe.rx.RxSchedulers;
import com.ralnonia.ims.api.ApiFactory;
import com.ralnonia.ims.entity.terminal.MachineBean;

import java.util.Map;

import rx.Observable;

public class MachineListModel implements MachineListContract.Model {
    @Override
    public Observable<BaseResponse<MachineBean>> machineList(Map<String, String> params) {
        // The parameter map is forwarded unchanged, so the caller alone decides which query fields
        // are sent.
        return ApiFactory.getTermApiSingleton().getMachineList(params).compose(RxSchedulers.<BaseResponse<MachineBean>>io_main());
    }
}
