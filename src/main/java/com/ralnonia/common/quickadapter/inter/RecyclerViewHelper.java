package com.ralnonia.common.quickadapter.inter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/** Gives list views a vertical linear layout. */
public class RecyclerViewHelper {

    public static RecyclerViewHelper init() {
        return new RecyclerViewHelper();
    }

    /** The refresh layout around the list needs nothing from here; it drives refresh itself. */
    public void setRVLinearLayout(Context context, RecyclerView recyclerView, TwinklingRefreshLayout refreshLayout) {
        setRVLinearLayout(context, recyclerView);
    }

    public void setRVLinearLayout(Context context, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
    }

    public void setXRVLinearLayout(Context context, XRecyclerView recyclerView) {
        setRVLinearLayout(context, recyclerView);
    }
}
