package com.ralnonia.ims.ui.merchant.adapter;

import android.content.Context;

import com.ralnonia.ims.entity.merchant.BankBean;

import java.util.List;

/** ListView adapter of a picker dialog, one row per bank. */
public class BankAdapter extends NameListAdapter<BankBean.Bank> {
    public BankAdapter(List<BankBean.Bank> list, Context context, int layoutId) {
        super(list, context, layoutId);
    }

    @Override
    protected String name(BankBean.Bank item) {
        return item.getName();
    }
}
