package com.ralnonia.ims.ui.terminal.adapter;

import android.content.Context;

import com.ralnonia.ims.ui.merchant.adapter.NameListAdapter;
import com.ralnonia.ims.entity.terminal.ManfactListBean;

import java.util.List;

/** ListView adapter of a picker dialog, one row per manufacturer, terminal type or comm type. */
public class BindTerminalAdapter extends NameListAdapter<ManfactListBean.ManfactBean> {
    public BindTerminalAdapter(List<ManfactListBean.ManfactBean> list, Context context, int layoutId) {
        super(list, context, layoutId);
    }

    @Override
    protected String name(ManfactListBean.ManfactBean item) {
        return item.getDescription();
    }
}
