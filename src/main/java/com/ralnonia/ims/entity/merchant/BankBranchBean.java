package com.ralnonia.ims.entity.merchant;

import java.util.List;

/**
 * Branches of one head bank that match a search word.
 */
public class BankBranchBean {
    private List<BankBranch> list;

    public List<BankBranch> getList() {
        return list;
    }

    /**
     * One branch: its name and its bank number.
     */
    public static class BankBranch {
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
