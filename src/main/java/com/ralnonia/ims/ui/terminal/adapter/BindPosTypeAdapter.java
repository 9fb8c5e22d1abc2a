/*
 * Gives NameListAdapter each entry's POS model string as the row label. The list, context and row
 * layout id go straight to the base class.
 */
package com.ralnonia.ims.ui.terminal.adapter;

import android.content.Context;

import com.ralnonia.ims.ui.merchant.adapter.NameListAdapter;
import com.ralnonia.ims.entity.terminal.MacPosTypeListBean;

import java.util.List;

/** ListView adapter of a picker dialog, one row per POS model. */
public class BindPosTypeAdapter extends NameListAdapter<MacPosTypeListBean.ManfactTypeBean> {
    public BindPosTypeAdapter(List<MacPosTypeListBean.ManfactTypeBean> list, Context context, int layoutId) {
        super(list, context, layoutId);
    }

    @Override
    protected String name(MacPosTypeListBean.ManfactTypeBean item) {
        // The label is getPosModel, not the description used for dictionary entries.
        return item.getPosModel();
    }
}
