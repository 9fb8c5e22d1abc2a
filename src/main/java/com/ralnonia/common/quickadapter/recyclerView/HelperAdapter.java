package com.ralnonia.common.quickadapter.recyclerView;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

/**
 * RecyclerView adapter over a list that the caller keeps and changes (then calls
 * notifyDataSetChanged). Rows use the first layout given; subclasses bind them in HelperBindData.
 */
public abstract class HelperAdapter<T> extends RecyclerView.Adapter<HelperViewHolder> {
    protected Context mContext;
    private final List<T> mList;
    private final int[] layoutIds;

    public HelperAdapter(List<T> data, Context context, int... layoutIds) {
        this.mList = data;
        this.mContext = context;
        this.layoutIds = layoutIds;
    }

    @Override
    public HelperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HelperViewHolder(LayoutInflater.from(mContext).inflate(layoutIds[viewType], parent, false));
    }

    @Override
    public void onBindViewHolder(HelperViewHolder holder, int position) {
        HelperBindData(holder, position, mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    protected abstract void HelperBindData(HelperViewHolder viewHolder, int position, T item);
}
