package com.ralnonia.ims.ui.merchant.adapter;

import android.content.Context;

import com.ralnonia.ims.entity.merchant.MerTypeBean;

import java.util.List;

/** ListView adapter of a picker dialog, one row per merchant type. */
public class MerTypeAdapter extends NameListAdapter<MerTypeBean.MerType> {
    public MerTypeAdapter(List<MerTypeBean.MerType> list, Context context, int layoutId) {
        super(list, context, layoutId);
    }

    @Override
    protected String name(MerTypeBean.MerType item) {
        return item.getDescription();
    }
}
