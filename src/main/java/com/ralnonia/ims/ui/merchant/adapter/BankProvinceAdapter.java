package com.ralnonia.ims.ui.merchant.adapter;

import android.content.Context;

import com.ralnonia.ims.entity.merchant.BankProvinceBean;

import java.util.List;

/** ListView adapter of a picker dialog, one row per bank province. */
public class BankProvinceAdapter extends NameListAdapter<BankProvinceBean.BankProvince> {
    public BankProvinceAdapter(List<BankProvinceBean.BankProvince> list, Context context, int layoutId) {
        super(list, context, layoutId);
    }

    @Override
    protected String name(BankProvinceBean.BankProvince item) {
        return item.getName();
    }
}
