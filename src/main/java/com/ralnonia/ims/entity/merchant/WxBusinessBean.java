package com.ralnonia.ims.entity.merchant;

import java.util.List;

/**
 * One level of the WeChat business categories.
 */
public class WxBusinessBean {
    private List<WxBusiness> list;

    public List<WxBusiness> getList() {
        return list;
    }

    /**
     * One category: its id, name and level ("1", "2" or "3").
     */
    public static class WxBusiness {
        private String id;
        private String name;
        private String lmLevel;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLmLevel() {
            return lmLevel;
        }
    }
}
