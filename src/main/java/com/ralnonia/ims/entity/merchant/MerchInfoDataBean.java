/*
 * Twelve string fields with getters and no setters, so a row cannot be changed through this class
 * once built. Because every field is a String, the whole object can be serialized.
 */
package com.ralnonia.ims.entity.merchant;

import java.io.Serializable;

/**
 * One merchant row of the merchant list. Serializable, because it is handed to the detail
 * screen in a Bundle. createTime is epoch milliseconds as a decimal string.
 */
public class MerchInfoDataBean implements Serializable {

    /**
     * A fixed serialVersionUID lets a stored row be read back as long as the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    private String merInId;
    private String merId;
    private String onlMerId;
    private String merName;
    /**
     * Merchant status and flow each come as a code field plus a Name field.
     */
    private String merStatus;
    private String merStatusName;
    private String flowStatus;
    private String flowStatusName;
    private String flowNote;
    /**
     * Long.parseLong turns this into milliseconds; a null or empty string throws
     * NumberFormatException, so guard it before parsing.
     */
    private String createTime;
    private String posMerId;
    private String regSource;

    public String getMerInId() {
        return merInId;
    }

    public String getMerId() {
        return merId;
    }

    public String getOnlMerId() {
        return onlMerId;
    }

    public String getMerName() {
        return merName;
    }

    public String getMerStatus() {
        return merStatus;
    }

    public String getMerStatusName() {
        return merStatusName;
    }

    public String getFlowStatus() {
        return flowStatus;
    }

    public String getFlowStatusName() {
        return flowStatusName;
    }

    public String getFlowNote() {
        return flowNote;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPosMerId() {
        return posMerId;
    }

    public String getRegSource() {
        return regSource;
    }
}
