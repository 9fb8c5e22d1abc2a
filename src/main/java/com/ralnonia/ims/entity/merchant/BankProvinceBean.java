package com.ralnonia.ims.entity.merchant;

import java.util.List;

/**
 * Provinces for the settlement bank account.
 */
public class BankProvinceBean {
    private List<BankProvince> list;

    public List<BankProvince> getList() {
        return list;
    }

    /**
     * One province: its code and its name.
     */
    public static class BankProvince {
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
