package com.ralnonia.ims.ui.merchant.adapter;

import android.content.Context;

import com.ralnonia.ims.entity.merchant.CityBean;

import java.util.List;

/** ListView adapter of a picker dialog, one row per city. */
public class CityAdapter extends NameListAdapter<CityBean.City> {
    public CityAdapter(List<CityBean.City> list, Context context, int layoutId) {
        super(list, context, layoutId);
    }

    @Override
    protected String name(CityBean.City item) {
        return item.getCityName();
    }
}
