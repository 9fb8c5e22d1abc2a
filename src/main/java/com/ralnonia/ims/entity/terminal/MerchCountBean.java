/*
 * Carries two merchant counts as strings with no parsing, so callers convert them before any
 * arithmetic and handle null when a count was never set.
 */
package com.ralnonia.ims.entity.terminal;

public class MerchCountBean {
    private String posMerchCount;
    private String olpMerchCount;

    public String getOlpMerchCount() {
        return olpMerchCount;
    }

    public void setOlpMerchCount(String olpMerchCount) {
        this.olpMerchCount = olpMerchCount;
    }

    public String getPosMerchCount() {
        return posMerchCount;
    }

    public void setPosMerchCount(String posMerchCount) {
        this.posMerchCount = posMerchCount;
    }
}
