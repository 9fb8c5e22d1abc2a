package com.ralnonia.ims.ui.merchant.adapter;

import android.content.Context;

import com.ralnonia.ims.entity.merchant.BankAreaBean;

import java.util.List;

/** ListView adapter of a picker dialog, one row per bank area. */
public class BankAreaAdapter extends NameListAdapter<BankAreaBean.BankArea> {
    public BankAreaAdapter(List<BankAreaBean.BankArea> list, Context context, int layoutId) {
        super(list, context, layoutId);
    }

    @Override
    protected String name(BankAreaBean.BankArea item) {
        return item.getName();
    }
}
