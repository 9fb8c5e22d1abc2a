package com.ralnonia.ims.entity.merchant;

import java.util.List;

/**
 * Head banks.
 */
public class BankBean {
    private List<Bank> list;

    public List<Bank> getList() {
        return list;
    }

    /**
     * One bank: its name and its bank number.
     */
    public static class Bank {
        private String name;
        private String bankNo;

        public String getName() {
            return name;
        }

        public String getBankNo() {
            return bankNo;
        }
    }
}
