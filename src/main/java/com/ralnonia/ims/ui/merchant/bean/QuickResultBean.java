/*
 * Mutable holder for two strings, a marker text and an identifier, exchanged through plain getters
 * and setters with no validation or defaults.
 */
package com.ralnonia.ims.ui.merchant.bean;

public class QuickResultBean {

    private String markWords;
    private String pitureXyId;

    public String getMarkWords() {
        return markWords;
    }

    public void setMarkWords(String markWords) {
        this.markWords = markWords;
    }

    public String getPitureXyId() {
        return pitureXyId;
    }

    public void setPitureXyId(String pitureXyId) {
        this.pitureXyId = pitureXyId;
    }
}
