package com.ralnonia.ims.ui.merchant.bean;

import java.util.List;

/**
 * Other documents uploaded for a merchant.
 */
public class OtherProofBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One document: its id (for the download URL), type name and upload time.
     */
    public static class ListBean {
        private String docId;
        private String docChildTypeName;
        private String uploadTimeStr;

        public String getDocId() {
            return docId;
        }

        public String getDocChildTypeName() {
            return docChildTypeName;
        }

        public String getUploadTimeStr() {
            return uploadTimeStr;
        }
    }
}
