package com.ralnonia.ims.entity.merchant;

import java.util.List;

/**
 * Districts of one city.
 */
public class AreaBean {
    private List<Area> list;

    public List<Area> getList() {
        return list;
    }

    /**
     * One district: its code and its name.
     */
    public static class Area {
        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
