/*
 * Wraps the saved merchant record in one merchBase object; getMerchBase returns that object, or
 * null when the reply carried none.
 */
package com.ralnonia.ims.entity.merchant;

/**
 * Saved base, legal person and settlement data of a merchant, for editing.
 */
public class MerchantBaseBean {
    /**
     * Unlike MerchBusinessInfoBean's merchBase, this nested type keeps code fields such as
     * merProp, realMark, credType and accountProp next to their Name fields.
     */
    private MerchBaseBean merchBase;

    public MerchBaseBean getMerchBase() {
        return merchBase;
    }

    /**
     * The entry steps read these fields as map keys after Gson turns the bean into a
     * map, so only regSource has a getter.
     */
    public static class MerchBaseBean {
        /**
         * Renaming any of these forty-six fields changes the key it appears under in the converted
         * map, so each name must match both the reply and the keys the entry steps read.
         */
        private String merName;
        private String merNameAbbr;
        private String province;
        private String provinceName;
        private String city;
        private String cityName;
        private String cityArea;
        private String cityAreaName;
        private String merProp;
        private String merPropName;
        private String realMark;
        private String realMarkName;
        private String merId;
        private String onlMerId;
        private String contactPerson;
        private String contactPhone;
        private String regAddr;
        private String manaScop;
        /**
         * isHdwsh and regSource have no Name partner, and regSource is the only field readable
         * without converting the bean.
         */
        private String isHdwsh;
        private String epsLink;
        private String remark;
        private String credPeople;
        private String credType;
        private String credTypeName;
        private String credNo;
        private String credTime;
        private String licNum;
        private String taxCred;
        private String regCapital;
        private String settleCredType;
        private String settleCredNo;
        private String bankCardName;
        private String bankCard;
        private String accountProp;
        private String accountPropName;
        private String bankProvince;
        private String bankProvinceName;
        private String bankCity;
        private String bankCityName;
        private String bankCityArea;
        private String bankCityAreaName;
        private String headBankNo;
        private String headBankNoName;
        private String openBankChild;
        private String openBankChildName;
        private String regSource;

        /**
         * Returns null when the reply carried no regSource.
         */
        public String getRegSource() {
            return regSource;
        }
    }
}
