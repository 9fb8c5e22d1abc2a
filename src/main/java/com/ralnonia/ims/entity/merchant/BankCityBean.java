package com.ralnonia.ims.entity.merchant;

import java.util.List;

/**
 * Cities of one province for the settlement bank account.
 */
public class BankCityBean {
    private List<BankCity> list;

    public List<BankCity> getList() {
        return list;
    }

    /**
     * One city: its code and its name.
     */
    public static class BankCity {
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
