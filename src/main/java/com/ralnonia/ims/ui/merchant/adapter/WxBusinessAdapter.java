package com.ralnonia.ims.ui.merchant.adapter;

import android.content.Context;

import com.ralnonia.ims.entity.merchant.WxBusinessBean;

import java.util.List;

/** ListView adapter of a picker dialog, one row per WeChat business category. */
public class WxBusinessAdapter extends NameListAdapter<WxBusinessBean.WxBusiness> {
    public WxBusinessAdapter(List<WxBusinessBean.WxBusiness> list, Context context, int layoutId) {
        super(list, context, layoutId);
    }

    @Override
    protected String name(WxBusinessBean.WxBusiness item) {
        return item.getName();
    }
}
