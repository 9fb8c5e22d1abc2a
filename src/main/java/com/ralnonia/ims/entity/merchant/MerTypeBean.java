package com.ralnonia.ims.entity.merchant;

import java.util.List;

/**
 * Merchant categories (dictionary M17), the parents of the MCC codes.
 */
public class MerTypeBean {
    private List<MerType> list;

    public List<MerType> getList() {
        return list;
    }

    /**
     * One category: its code (value) and its label (description).
     */
    public static class MerType {
        private String value;
        private String description;

        public String getValue() {
            return value;
        }

        public String getDescription() {
            return description;
        }
    }
}
