/*
 * Declares the contract for the second step of a quick merchant form: the banking lookups, the
 * merchant save and update, and a multipart dealFast submission. Model returns Rx Observables of
 * BaseResponse wrappers, and Presenter offers one void method per Model call. View gets the
 * unwrapped results through its callbacks. City lookups take a pCode and area lookups take a
 * cCode, so a caller needs the codes chosen at the level above before it can ask for the level
 * below.
 */
package com.ralnonia.ims.ui.merchant.fragment.quick.qsecond;

import com.ralnonia.common.mvpframe.base.BaseModel;
import com.ralnonia.common.mvpframe.base.BasePresenter;
import com.ralnonia.common.mvpframe.base.BaseResponse;
import com.ralnonia.common.mvpframe.base.BaseView;
import com.ralnonia.ims.entity.merchant.BankAreaBean;
import com.ralnonia.ims.entity.merchant.BankBean;
import com.ralnonia.ims.entity.merchant.BankBranchBean;
import com.ralnonia.ims.entity.merchant.BankCityBean;
import com.ralnonia.ims.entity.merchant.BankProvinceBean;
import com.ralnonia.ims.entity.merchant.MerchantIdBean;
import com.ralnonia.ims.ui.merchant.bean.QuickResultBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import rx.Observable;

public interface QSecondInfoContract {

    /**
     * Each method returns the raw BaseResponse wrapper; unwrapping and error mapping are left to
     * the presenter.
     */
    interface Model extends BaseModel {
        Observable<BaseResponse<BankProvinceBean>> getBankProvinceList();
        Observable<BaseResponse<BankCityBean>> getBankCityList(String pCode);
        Observable<BaseResponse<BankAreaBean>> getBankAreaList(String cCode);
        Observable<BaseResponse<BankBean>> getBankList();
        /**
         * Branches are looked up by bank code plus a branch name filter, so a bank must be chosen
         * before branches can be listed.
         */
        Observable<BaseResponse<BankBranchBean>> getBankBranchList(String bankCode, String branchName);
        /**
         * Only the save call returns a body the caller uses (MerchantIdBean); update returns an
         * untyped Object that the presenter ignores.
         */
        Observable<BaseResponse<MerchantIdBean>> saveBaseMerchant(Map<String, String> map);
        Observable<BaseResponse<Object>> updateBaseMerchant(Map<String, String> map);
        Observable<BaseResponse<QuickResultBean>> dealFast(MultipartBody body);
    }

    /**
     * Callbacks receive already-unwrapped lists or values; no failure callback is declared, so
     * errors never reach the view through this interface.
     */
    interface View extends BaseView {
        void bankProvinceListSuccess(List<BankProvinceBean.BankProvince> list);
        void bankCityListSuccess(List<BankCityBean.BankCity> list);
        void bankAreaListSuccess(List<BankAreaBean.BankArea> list);
        void bankListSuccess(List<BankBean.Bank> list);
        void bankBranchListSuccess(List<BankBranchBean.BankBranch> list);
        /**
         * Called after a successful save with the merchant id taken from the response.
         */
        void getMerchantId(String merchantId);
        void updateMerchantSuccess();
        void dealFastSuccess(QuickResultBean bean);
    }

    /**
     * The generic arguments bind the mModel and mView fields that concrete presenters call into.
     */
    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void bankProvinceList();

        public abstract void bankCityList(String pCode);

        public abstract void bankAreaList(String cCode);

        public abstract void bankList();

        public abstract void bankBranchList(String bankCode, String branchName);

        public abstract void baseMerchant(Map<String, String> map);

        public abstract void updateMerchant(Map<String, String> map);

        public abstract void dealFast(MultipartBody body);
    }
}
