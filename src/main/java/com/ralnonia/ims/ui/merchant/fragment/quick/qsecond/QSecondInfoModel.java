/*
 * Implements each data call by delegating to the merchant API object from
 * ApiFactory.getMerchantApiSingleton and composing RxSchedulers.io_main onto the result. Arguments
 * pass through unchanged, with no validation, caching or retry. The model keeps no state of its
 * own, so every call builds a new Observable from the shared API object. Subscribing, unwrapping
 * BaseResponse and handling errors are all left to the presenter.
 */
package com.ralnonia.ims.ui.merchant.fragment.quick.qsecond;

import com.ralnonia.common.mvpframe.base.BaseResponse;
import com.ralnonia.common.mvpframe.rx.RxSchedulers;
import com.ralnonia.ims.api.ApiFactory;
import com.ralnonia.ims.entity.merchant.BankAreaBean;
import com.ralnonia.ims.entity.merchant.BankBean;
import com.ralnonia.ims.entity.merchant.BankBranchBean;
import com.ralnonia.ims.entity.merchant.BankCityBean;
import com.ralnonia.ims.entity.merchant.BankProvinceBean;
import com.ralnonia.ims.entity.merchant.MerchantIdBean;
import com.ralnonia.ims.ui.merchant.bean.QuickResultBean;

import java.util.Map;

import okhttp3.MultipartBody;

import rx.Observable;

public class QSecondInfoModel implements QSecondInfoContract.Model {

    /**
     * Takes no argument because provinces are the top of the province, city, area chain.
     */
    @Override
    public Observable<BaseResponse<BankProvinceBean>> getBankProvinceList() {
        return ApiFactory.getMerchantApiSingleton()
                .requestBankProvinceList()
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResponse<BankCityBean>> getBankCityList(String pCode) {
        return ApiFactory.getMerchantApiSingleton()
                .requestBankCityList(pCode)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResponse<BankAreaBean>> getBankAreaList(String cCode) {
        return ApiFactory.getMerchantApiSingleton()
                .requestBankAreaList(cCode)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResponse<BankBean>> getBankList() {
        return ApiFactory.getMerchantApiSingleton()
                .requestBankList()
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResponse<BankBranchBean>> getBankBranchList(String bankCode, String branchName) {
        return ApiFactory.getMerchantApiSingleton()
                .requestBankBranchList(bankCode, branchName)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResponse<MerchantIdBean>> saveBaseMerchant(Map<String, String> map) {
        return ApiFactory.getMerchantApiSingleton()
                .saveBaseMerchantInfo(map)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResponse<Object>> updateBaseMerchant(Map<String, String> map) {
        return ApiFactory.getMerchantApiSingleton()
                .updateBaseMerchantInfo(map)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResponse<QuickResultBean>> dealFast(MultipartBody body) {
        return ApiFactory.getMerchantApiSingleton()
                .requestDealFast(body)
                .compose(RxSchedulers.io_main());
    }

}
