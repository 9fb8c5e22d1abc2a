/*
 * Implements the settlement Model by forwarding each call to the shared merchant API from
 * ApiFactory and composing the result with RxSchedulers.io_main. The presenter therefore receives
 * BaseResponse Observables with scheduling already applied. No state is held, and each method
 * returns a new Observable per call without subscribing to it; the presenter does that.
 */
package com.ralnonia.ims.ui.merchant.fragment.settlementinfo;

import com.ralnonia.common.mvpframe.base.BaseResponse;
import com.ralnonia.common.mvpframe.rx.RxSchedulers;
import com.ralnonia.ims.api.ApiFactory;
import com.ralnonia.ims.entity.merchant.BankAreaBean;
import com.ralnonia.ims.entity.merchant.BankBean;
import com.ralnonia.ims.entity.merchant.BankBranchBean;
import com.ralnonia.ims.entity.merchant.BankCityBean;
import com.ralnonia.ims.entity.merchant.BankProvinceBean;
import com.ralnonia.ims.entity.merchant.MerchantIdBean;

import java.util.Map;

import rx.Observable;

public class SettlementInfoModel implements SettlementInfoContract.Model{
    @Override
    public Observable<BaseResponse<BankProvinceBean>> getBankProvinceList() {
        // The type witness pins the transformer's element type to BaseResponse<BankProvinceBean>,
        // so compose keeps the declared return type.
        return ApiFactory.getMerchantApiSingleton().requestBankProvinceList()
                .compose(RxSchedulers.<BaseResponse<BankProvinceBean>>io_main());
    }

    @Override
    public Observable<BaseResponse<BankCityBean>> getBankCityList(String provinceCode) {
        return ApiFactory.getMerchantApiSingleton().requestBankCityList(provinceCode)
                .compose(RxSchedulers.<BaseResponse<BankCityBean>>io_main());
    }

    @Override
    public Observable<BaseResponse<BankAreaBean>> getBankAreaList(String cityCode) {
        return ApiFactory.getMerchantApiSingleton().requestBankAreaList(cityCode)
                .compose(RxSchedulers.<BaseResponse<BankAreaBean>>io_main());
    }

    @Override
    public Observable<BaseResponse<BankBean>> getBankList() {
        return ApiFactory.getMerchantApiSingleton().requestBankList()
                .compose(RxSchedulers.<BaseResponse<BankBean>>io_main());
    }

    @Override
    public Observable<BaseResponse<BankBranchBean>> getBankBranchList(String bankNo, String queryStr) {
        // Both arguments are passed through unchanged and in this order; this is the only lookup
        // that takes two values.
        return ApiFactory.getMerchantApiSingleton().requestBankBranchList(bankNo,queryStr)
                .compose(RxSchedulers.<BaseResponse<BankBranchBean>>io_main());
    }

    @Override
    public Observable<BaseResponse<MerchantIdBean>> saveBaseMerchant(Map<String, String> data) {
        // The map is forwarded as is, with its keys chosen by the caller; the response type
        // carries the new merchant id.
        return ApiFactory.getMerchantApiSingleton().saveBaseMerchantInfo(data)
                .compose(RxSchedulers.<BaseResponse<MerchantIdBean>>io_main());
    }

    @Override
    public Observable<BaseResponse<Object>> updateBaseMerchant(Map<String, String> baseData) {
        // Update uses a separate call with an Object response, so success carries no payload that
        // the presenter reads.
        return ApiFactory.getMerchantApiSingleton().updateBaseMerchantInfo(baseData)
                .compose(RxSchedulers.<BaseResponse<Object>>io_main());
    }
}
