/*
 * Fetches one page of the merchant list from the merchant API singleton and returns the response
 * stream with the RxSchedulers io_main transformer applied. Unwrapping the response and handling
 * errors are left to the presenter.
 */
package com.ralnonia.ims.ui.merchant.activity.MerchList;

import com.ralnonia.common.mvpframe.base.BaseResponse;
import com.ralnonia.common.mvpframe.rx.RxSchedulers;
import com.ralnonia.ims.api.ApiFactory;
import com.ralnonia.ims.entity.merchant.MerchInfoListBean;

import rx.Observable;

public class MerchInfoListModel implements MerchListContract.Model{

    @Override
    public Observable<BaseResponse<MerchInfoListBean>> getMerchList(String page, String rows, String s_searchByMerInfo, String flag) {
        return ApiFactory.getMerchantApiSingleton().getMerchList(page,rows,s_searchByMerInfo,flag)
                .compose(RxSchedulers.<BaseResponse<MerchInfoListBean>>io_main());
    }
}
