/*
 * Forwards both passwords, in order, to the shared setting API and applies RxSchedulers.io_main;
 * it keeps no state and does not subscribe.
 */
package com.ralnonia.ims.ui.setting.changepw;

import com.ralnonia.common.mvpframe.base.BaseResponse;
import com.ralnonia.common.mvpframe.rx.RxSchedulers;
import com.ralnonia.ims.api.ApiFactory;

import rx.Observable;

public class ChangePwModel implements ChangePwContract.Model {
    @Override
    public Observable<BaseResponse<Object>> changePw(String oldPassword, String newPassword) {
        return ApiFactory.getSettingApiSingleton().requestChangePw(oldPassword,newPassword)
                .compose(RxSchedulers.<BaseResponse<Object>>io_main());
    }
}
