/*
 * Connects the machine-list request to its view. machineList asks the model for the response,
 * unwraps BaseResponse into the MachineBean body through ServerResponseFunc, and subscribes with
 * an RxSubscriber registered in mRxManager. A body reaches the view as its item list and total, a
 * null body as an empty reply, and any ApiException as its display message.
 */
package com.ralnonia.ims.ui.terminal.activity.machine;

import com.ralnonia.common.mvpframe.exception.ApiException;
import com.ralnonia.common.mvpframe.exception.ServerResponseFunc;
import com.ralnonia.common.mvpframe.rx.RxSubscriber;
import com.ralnonia.ims.entity.terminal.MachineBean;

import java.util.Map;

public class MachineListPresenter extends MachineListContract.Presenter {
    @Override
    public void onStart() {

    }

    @Override
    public void machineList(Map<String, String> params) {
        // The subscription is added to mRxManager, and the map step changes the element type from
        // BaseResponse<MachineBean> to MachineBean.
        mRxManager.add(mModel.machineList(params).map(new ServerResponseFunc<MachineBean>()).subscribe(new RxSubscriber<MachineBean>(mContext) {
            @Override
            protected void _onNext(MachineBean machineBean) {
                // A null body is passed on as an empty reply, which ends the animations.
                if(null != machineBean){
                    mView.machineListSuccess(machineBean.getList(),machineBean.getTotal());
                } else {
                    mView.machineListSuccess(null, 0);
                }
            }

            @Override
            protected void _onError(ApiException ex) {
                // Only the display message reaches the view, which shows it as a toast and steps
                // the page back.
                mView.machineListFailed(ex.getDisplayMessage());

            }
        }));
    }

}
