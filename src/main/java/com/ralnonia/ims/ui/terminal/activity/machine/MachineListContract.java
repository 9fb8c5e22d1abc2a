/*
 * Declares the three roles of the machine-list screen. The Model returns an Observable of the
 * wrapped server response, the Presenter takes request parameters and drives the Model, and the
 * View receives either one page of items with the overall total or an error message.
 */
package com.ralnonia.ims.ui.terminal.activity.machine;

import com.ralnonia.common.mvpframe.base.BaseModel;
import com.ralnonia.common.mvpframe.base.BasePresenter;
import com.ralnonia.common.mvpframe.base.BaseResponse;
import com.ralnonia.common.mvpframe.base.BaseView;
import com.ralnonia.ims.entity.terminal.MachineBean;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface MachineListContract {
    interface View extends BaseView {
        /**
         * total counts items across all pages, not pages; the view divides it by its page size.
         */
        void machineListSuccess(List<MachineBean.ListBean> listBeen, int total);
        void machineListFailed(String msg);
    }

    interface Model extends BaseModel {
        /**
         * params carries the query fields, such as page and rows, passed straight to the API call.
         */
        Observable<BaseResponse<MachineBean>> machineList(Map<String, String> params);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void machineList(Map<String, String> params);
    }

}
