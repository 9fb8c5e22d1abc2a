package com.ralnonia.ims.entity.terminal;

import java.util.List;

/**
 * Dictionary entries: terminal makers, terminal types or link types.
 */
public class ManfactListBean {
    private List<ManfactBean> list;

    public List<ManfactBean> getList() {
        return list;
    }

    /**
     * One entry: its code (value) and its label (description).
     */
    public static class ManfactBean {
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
