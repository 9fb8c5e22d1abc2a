package com.ralnonia.ims.ui.merchant.adapter;

import android.content.Context;

import com.ralnonia.ims.entity.merchant.BankCityBean;

import java.util.List;

/** ListView adapter of a picker dialog, one row per bank city. */
public class BankCityAdapter extends NameListAdapter<BankCityBean.BankCity> {
    public BankCityAdapter(List<BankCityBean.BankCity> list, Context context, int layoutId) {
        super(list, context, layoutId);
    }

    @Override
    protected String name(BankCityBean.BankCity item) {
        return item.getName();
    }
}
