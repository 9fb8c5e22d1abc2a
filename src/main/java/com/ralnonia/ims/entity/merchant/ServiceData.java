package com.ralnonia.ims.entity.merchant;

/**
 * Online service data of a merchant; merchServiceOnlData is null when none is saved.
 */
public class ServiceData {
    private MerchServiceOnlDataBean merchServiceOnlData;

    public MerchServiceOnlDataBean getMerchServiceOnlData() {
        return merchServiceOnlData;
    }

    /**
     * Licence type ("1" or "2"), dates as yyyyMMdd, WeChat name and email.
     */
    public static class MerchServiceOnlDataBean {
        private String licType;
        private String licBeginTime;
        private String licEndTime;
        private String credBeginTime;
        private String wxName;
        private String contactEmail;

        public String getLicType() {
            return licType;
        }

        public String getLicBeginTime() {
            return licBeginTime;
        }

        public String getLicEndTime() {
            return licEndTime;
        }

        public String getCredBeginTime() {
            return credBeginTime;
        }

        public String getWxName() {
            return wxName;
        }

        public String getContactEmail() {
            return contactEmail;
        }
    }
}
