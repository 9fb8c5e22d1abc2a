package com.ralnonia.ims.entity.merchant;

import java.util.List;

/**
 * City codes in which no merchant may be entered.
 */
public class CitysBean {
    private List<String> citys;

    public List<String> getCitys() {
        return citys;
    }
}
