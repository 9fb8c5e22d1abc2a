/*
 * Defines the change-password MVP contract: the presenter takes the two password strings, the
 * model returns a BaseResponse Observable, and the view is told of success with the unwrapped
 * body.
 */
package com.ralnonia.ims.ui.setting.changepw;

import com.ralnonia.common.mvpframe.base.BaseModel;
import com.ralnonia.common.mvpframe.base.BasePresenter;
import com.ralnonia.common.mvpframe.base.BaseResponse;
import com.ralnonia.common.mvpframe.base.BaseView;

import rx.Observable;

public interface ChangePwContract {
    interface View extends BaseView{
        void changePwSuccess(Object s);
    }

    interface Model extends BaseModel {
        Observable<BaseResponse<Object>> changePw(String oldPassword, String newPassword);
    }

    public abstract class Presenter extends BasePresenter<Model,View> {
        public abstract void changePw(String oldPassword, String newPassword);
    }
}
