/*
 * Holds one merchant's detail as read-only data: the base record plus four service sections, each
 * a nested class of string fields with plain getters. No constructor or setter assigns any field,
 * so every value stays null unless a JSON parser fills the fields by name. Callers reach the
 * sections through the outer getters and must check each one for null before reading it.
 */
package com.ralnonia.ims.entity.merchant;

/**
 * Merchant detail: base data and the POS, QR, WeChat and Alipay sections (each null when not opened).
 */
public class MerchBusinessInfoBean {
    /**
     * This nested MerchBaseBean shares its simple name with MerchantBaseBean.MerchBaseBean in the
     * same package, so code that uses both must qualify each with its outer class.
     */
    private MerchBaseBean merchBase;
    /**
     * pos, qr, wx and zfb are independent, so any subset can be null together. For example, a
     * merchant with only qr and wx has pos and zfb null.
     */
    private PosBean pos;
    private QrBean qr;
    private WxBean wx;
    private ZfbBean zfb;

    /**
     * Returns the held object itself, not a copy.
     */
    public MerchBaseBean getMerchBase() {
        return merchBase;
    }

    public PosBean getPos() {
        return pos;
    }

    public QrBean getQr() {
        return qr;
    }

    public WxBean getWx() {
        return wx;
    }

    public ZfbBean getZfb() {
        return zfb;
    }

    /**
     * Base, legal person and settlement data.
     */
    public static class MerchBaseBean {
        /**
         * Most location and bank fields come in pairs of a code and its Name, such as province
         * with provinceName and headBankNo with headBankNoName.
         */
        private String merId;
        private String onlMerId;
        private String merName;
        private String merNameAbbr;
        private String province;
        private String provinceName;
        private String city;
        private String cityName;
        private String cityArea;
        private String cityAreaName;
        /**
         * Only the name of the merchant property is held here, with no merProp code field, unlike
         * MerchantBaseBean's MerchBaseBean, which holds both.
         */
        private String merPropName;
        private String contactPerson;
        /**
         * Likewise, only realMarkName is held, without a realMark code.
         */
        private String realMarkName;
        private String contactPhone;
        private String regAddr;
        private String manaScop;
        private String epsLink;
        private String remark;
        private String operMemo;
        private String credPeople;
        private String credTypeName;
        private String credNo;
        /**
         * credTime is kept as the raw string from the reply; its format is not checked here.
         */
        private String credTime;
        private String licNum;
        private String bankCardName;
        private String bankCard;
        private String settleCredType;
        private String settleCredNo;
        /**
         * These bank fields repeat the province, city and cityArea pattern above, each as a code
         * with its Name, but for the settlement account.
         */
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

        public String getMerId() {
            return merId;
        }

        public String getOnlMerId() {
            return onlMerId;
        }

        public String getMerName() {
            return merName;
        }

        public String getMerNameAbbr() {
            return merNameAbbr;
        }

        public String getProvince() {
            return province;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getCity() {
            return city;
        }

        public String getCityName() {
            return cityName;
        }

        public String getCityArea() {
            return cityArea;
        }

        public String getCityAreaName() {
            return cityAreaName;
        }

        public String getMerPropName() {
            return merPropName;
        }

        public String getContactPerson() {
            return contactPerson;
        }

        public String getRealMarkName() {
            return realMarkName;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public String getRegAddr() {
            return regAddr;
        }

        public String getManaScop() {
            return manaScop;
        }

        public String getEpsLink() {
            return epsLink;
        }

        public String getRemark() {
            return remark;
        }

        public String getOperMemo() {
            return operMemo;
        }

        public String getCredPeople() {
            return credPeople;
        }

        public String getCredTypeName() {
            return credTypeName;
        }

        public String getCredNo() {
            return credNo;
        }

        public String getCredTime() {
            return credTime;
        }

        public String getLicNum() {
            return licNum;
        }

        public String getBankCardName() {
            return bankCardName;
        }

        public String getBankCard() {
            return bankCard;
        }

        public String getSettleCredType() {
            return settleCredType;
        }

        public String getSettleCredNo() {
            return settleCredNo;
        }

        public String getBankProvince() {
            return bankProvince;
        }

        public String getBankProvinceName() {
            return bankProvinceName;
        }

        public String getBankCity() {
            return bankCity;
        }

        public String getBankCityName() {
            return bankCityName;
        }

        public String getBankCityArea() {
            return bankCityArea;
        }

        public String getBankCityAreaName() {
            return bankCityAreaName;
        }

        public String getHeadBankNo() {
            return headBankNo;
        }

        public String getHeadBankNoName() {
            return headBankNoName;
        }

        public String getOpenBankChild() {
            return openBankChild;
        }

        public String getOpenBankChildName() {
            return openBankChildName;
        }
    }

    /**
     * POS card service.
     */
    public static class PosBean {
        /**
         * Rates, tops and counts arrive as strings, so callers must parse them and handle null.
         * For example, Double.parseDouble(null) throws NullPointerException.
         */
        private String merType;
        private String merTypeName;
        /**
         * parentMcc and mcc are two separate codes, each paired with its own Name field.
         */
        private String parentMcc;
        private String parentMccName;
        private String mcc;
        private String mccName;
        /**
         * Only the service type's name is held, with no code field.
         */
        private String serviceTypeName;
        private String debitRate;
        private String debitTop;
        private String jjJyxe;
        private String creditRate;
        private String creditTop;
        private String djJyxe;
        private String termNum;
        private String jjJyxeDay;

        public String getMerType() {
            return merType;
        }

        public String getMerTypeName() {
            return merTypeName;
        }

        public String getParentMcc() {
            return parentMcc;
        }

        public String getParentMccName() {
            return parentMccName;
        }

        public String getMcc() {
            return mcc;
        }

        public String getMccName() {
            return mccName;
        }

        public String getServiceTypeName() {
            return serviceTypeName;
        }

        public String getDebitRate() {
            return debitRate;
        }

        public String getDebitTop() {
            return debitTop;
        }

        public String getJjJyxe() {
            return jjJyxe;
        }

        public String getCreditRate() {
            return creditRate;
        }

        public String getCreditTop() {
            return creditTop;
        }

        public String getDjJyxe() {
            return djJyxe;
        }

        public String getTermNum() {
            return termNum;
        }

        public String getJjJyxeDay() {
            return jjJyxeDay;
        }
    }

    /**
     * QR code service.
     */
    public static class QrBean {
        /**
         * These follow the same string handling as PosBean: parse before use and expect null.
         */
        private String qrDebitRate;
        private String qrCreditRate;
        private String qrDebitTop;
        private String qrJsfs;
        private String qrDebitJyxe;
        private String qrCreditJyxe;

        public String getQrDebitRate() {
            return qrDebitRate;
        }

        public String getQrCreditRate() {
            return qrCreditRate;
        }

        public String getQrDebitTop() {
            return qrDebitTop;
        }

        public String getQrJsfs() {
            return qrJsfs;
        }

        public String getQrDebitJyxe() {
            return qrDebitJyxe;
        }

        public String getQrCreditJyxe() {
            return qrCreditJyxe;
        }
    }

    /**
     * WeChat service.
     */
    public static class WxBean {
        /**
         * Only names are held for the three business fields. No id is kept, so the ids cannot be
         * recovered from this bean.
         */
        private String wxBusiness1Name;
        private String wxBusiness2Name;
        private String wxBusiness3Name;
        /**
         * wxRate is a string, while OlpRateBean gives the WeChat low and high bounds as double, so
         * comparing them needs a parse. For example, "0.38" must become 0.38 first.
         */
        private String wxRate;
        private String wxJyxe;
        private String wxJsfs;

        public String getWxBusiness1Name() {
            return wxBusiness1Name;
        }

        public String getWxBusiness2Name() {
            return wxBusiness2Name;
        }

        public String getWxBusiness3Name() {
            return wxBusiness3Name;
        }

        public String getWxRate() {
            return wxRate;
        }

        public String getWxJyxe() {
            return wxJyxe;
        }

        public String getWxJsfs() {
            return wxJsfs;
        }
    }

    /**
     * Alipay service.
     */
    public static class ZfbBean {
        /**
         * ZfbBean has the same six fields as WxBean under the zfb prefix.
         */
        private String zfbBusiness1Name;
        private String zfbBusiness2Name;
        private String zfbBusiness3Name;
        /**
         * As with wxRate, parse this string before comparing it with OlpRateBean's double zfb
         * bounds.
         */
        private String zfbRate;
        private String zfbJyxe;
        private String zfbJsfs;

        public String getZfbBusiness1Name() {
            return zfbBusiness1Name;
        }

        public String getZfbBusiness2Name() {
            return zfbBusiness2Name;
        }

        public String getZfbBusiness3Name() {
            return zfbBusiness3Name;
        }

        public String getZfbRate() {
            return zfbRate;
        }

        public String getZfbJyxe() {
            return zfbJyxe;
        }

        public String getZfbJsfs() {
            return zfbJsfs;
        }
    }
}
