package com.ralnonia.ims.ui.merchant.adapter;

import android.content.Context;

import com.ralnonia.ims.ui.merchant.bean.MerchantInfoItem;

import java.util.List;

/** ListView adapter of a picker dialog, one row per document category or type. */
public class BindMerInfoAdapter extends NameListAdapter<MerchantInfoItem.ListBean> {
    public BindMerInfoAdapter(List<MerchantInfoItem.ListBean> list, Context context, int layoutId) {
        super(list, context, layoutId);
    }

    @Override
    protected String name(MerchantInfoItem.ListBean item) {
        return item.getDescription();
    }
}
