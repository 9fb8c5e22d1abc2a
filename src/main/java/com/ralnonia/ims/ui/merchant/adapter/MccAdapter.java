package com.ralnonia.ims.ui.merchant.adapter;

import android.content.Context;

import com.ralnonia.ims.entity.merchant.MccBean;

import java.util.List;

/** ListView adapter of a picker dialog, one row per MCC. */
public class MccAdapter extends NameListAdapter<MccBean.Mcc> {
    public MccAdapter(List<MccBean.Mcc> list, Context context, int layoutId) {
        super(list, context, layoutId);
    }

    @Override
    protected String name(MccBean.Mcc item) {
        return item.getName();
    }
}
