package com.ralnonia.ims.entity.merchant;

import java.util.List;

/**
 * One page of the merchant list; total counts all matching merchants.
 */
public class MerchInfoListBean {
    private String total;
    private List<MerchInfoDataBean> list;

    public String getTotal() {
        return total;
    }

    public List<MerchInfoDataBean> getList() {
        return list;
    }
}
