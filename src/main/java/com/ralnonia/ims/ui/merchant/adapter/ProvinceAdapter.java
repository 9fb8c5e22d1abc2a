/*
 * Supplies the province name as each row's text in a picker list; NameListAdapter does the row
 * inflation, recycling and binding.
 */
package com.ralnonia.ims.ui.merchant.adapter;

import android.content.Context;

import com.ralnonia.ims.entity.merchant.ProvinceBean;

import java.util.List;

/** ListView adapter of a picker dialog, one row per province. */
public class ProvinceAdapter extends NameListAdapter<ProvinceBean.Province> {
    public ProvinceAdapter(List<ProvinceBean.Province> list, Context context, int layoutId) {
        super(list, context, layoutId);
    }

    @Override
    protected String name(ProvinceBean.Province item) {
        return item.getProvinceName();
    }
}
