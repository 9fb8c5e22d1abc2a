package com.ralnonia.ims.ui.merchant.adapter;

import android.content.Context;

import com.ralnonia.ims.entity.merchant.ZfbBusinessBean;

import java.util.List;

/** ListView adapter of a picker dialog, one row per Alipay business category. */
public class ZfbBusinessAdapter extends NameListAdapter<ZfbBusinessBean.ZfbBusiness> {
    public ZfbBusinessAdapter(List<ZfbBusinessBean.ZfbBusiness> list, Context context, int layoutId) {
        super(list, context, layoutId);
    }

    @Override
    protected String name(ZfbBusinessBean.ZfbBusiness item) {
        return item.getName();
    }
}
