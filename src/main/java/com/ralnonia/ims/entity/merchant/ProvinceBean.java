package com.ralnonia.ims.entity.merchant;

import java.util.List;

/**
 * Provinces the user's organisation may enter merchants in.
 */
public class ProvinceBean {
    private List<Province> list;

    public List<Province> getList() {
        return list;
    }

    /**
     * One province: its code and its name.
     */
    public static class Province {
        private String province;
        private String provinceName;

        public String getProvince() {
            return province;
        }

        public String getProvinceName() {
            return provinceName;
        }
    }
}
