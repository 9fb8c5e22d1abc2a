package com.ralnonia.ims.ui.merchant.adapter;

import android.content.Context;

import com.ralnonia.ims.entity.merchant.BankBranchBean;

import java.util.List;

/** ListView adapter of a picker dialog, one row per bank branch. */
public class BankBranchAdapter extends NameListAdapter<BankBranchBean.BankBranch> {
    public BankBranchAdapter(List<BankBranchBean.BankBranch> list, Context context, int layoutId) {
        super(list, context, layoutId);
    }

    @Override
    protected String name(BankBranchBean.BankBranch item) {
        return item.getName();
    }
}
