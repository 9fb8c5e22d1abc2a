package com.ralnonia.ims.ui.merchant.bean;

import java.util.List;

/**
 * Document categories (dictionary M33) or the document types of one category.
 */
public class MerchantInfoItem {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One entry: value is the code stored with a document, codeValue the key for sub-types.
     */
    public static class ListBean {
        private String codeValue;
        private String value;
        private String description;

        public String getCodeValue() {
            return codeValue;
        }

        public String getValue() {
            return value;
        }

        public String getDescription() {
            return description;
        }
    }
}
