package com.ralnonia.ims.ui.merchant.adapter;

import android.content.Context;

import com.ralnonia.ims.entity.merchant.AreaBean;

import java.util.List;

/** ListView adapter of a picker dialog, one row per area. */
public class AreaAdapter extends NameListAdapter<AreaBean.Area> {
    public AreaAdapter(List<AreaBean.Area> list, Context context, int layoutId) {
        super(list, context, layoutId);
    }

    @Override
    protected String name(AreaBean.Area item) {
        return item.getName();
    }
}
