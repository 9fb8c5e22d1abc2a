/*
 * Declares the MVP contract for the settlement-info screen. The Model returns Observables of
 * BaseResponse for bank lookups and merchant saves. The Presenter exposes one void trigger per
 * request, and the View receives each unwrapped result through a matching callback. Lookups
 * cascade by parameter: cities take a province code, areas take a city code, and branches take a
 * bank number plus a query string.
 */
package com.ralnonia.ims.ui.merchant.fragment.settlementinfo;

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

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface SettlementInfoContract {

    /**
     * Callbacks the presenter invokes after a request succeeds; each list method receives the list
     * the presenter takes out of the matching response bean.
     */
    interface View extends BaseView {
        void bankProvinceListSuccess(List<BankProvinceBean.BankProvince> bankProvinceList);

        void bankCityListSuccess(List<BankCityBean.BankCity> bankCityList);

        void bankAreaListSuccess(List<BankAreaBean.BankArea> bankAreaList);

        void bankListSuccess(List<BankBean.Bank> bankList);

        void bankBranchListSuccess(List<BankBranchBean.BankBranch> bankBranchList);

        /**
         * Despite its getter-like name this is a callback: it is handed the merchant id from a
         * successful save.
         */
        void getMerchantId(String merInId);

        void updateMerchantSuccess();
    }

    interface Model extends BaseModel {
        Observable<BaseResponse<BankProvinceBean>> getBankProvinceList();

        Observable<BaseResponse<BankCityBean>> getBankCityList(String provinceCode);

        Observable<BaseResponse<BankAreaBean>> getBankAreaList(String cityCode);

        Observable<BaseResponse<BankBean>> getBankList();

        Observable<BaseResponse<BankBranchBean>> getBankBranchList(String bankNo, String queryStr);

        /**
         * Save returns a MerchantIdBean while update returns an untyped Object body, so only save
         * yields data for the view.
         */
        Observable<BaseResponse<MerchantIdBean>> saveBaseMerchant(Map<String, String> data);

        Observable<BaseResponse<Object>> updateBaseMerchant(Map<String, String> baseData);
    }

    public abstract class Presenter extends BasePresenter<Model,View> {
        public abstract void bankProvinceList();

        public abstract void bankCityList(String provinceCode);

        public abstract void bankAreaList(String cityCode);

        public abstract void bankList();

        public abstract void bankBranchList(String bankNo, String queryStr);

        public abstract void baseMerchant(Map<String, String> data);

        public abstract void updateMerchant(Map<String, String> data);
    }

}
