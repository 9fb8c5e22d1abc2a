package com.ralnonia.ims.entity.terminal;

import java.util.List;

/**
 * One page of pre-install or replacement rows.
 */
public class PrePutBean {
    private List<PrePutDataBean> list;

    public List<PrePutDataBean> getList() {
        return list;
    }
}
