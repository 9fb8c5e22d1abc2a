package com.ralnonia.ims.entity.merchant;

/**
 * Reply of a first save: the id the server gave the new merchant.
 */
public class MerchantIdBean {
    private String merInId;

    public String getMerInId() {
        return merInId;
    }
}
