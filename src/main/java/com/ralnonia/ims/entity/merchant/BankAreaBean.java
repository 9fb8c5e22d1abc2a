package com.ralnonia.ims.entity.merchant;

import java.util.List;

/**
 * Districts of one city for the settlement bank account.
 */
public class BankAreaBean {
    private List<BankArea> list;

    public List<BankArea> getList() {
        return list;
    }

    /**
     * One district: its code and its name.
     */
    public static class BankArea {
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
