package com.ralnonia.ims.ui.merchant.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralnonia.ims.R;

import java.util.List;

/**
 * ListView adapter of a picker dialog: each row shows the item's name in the tv_item_name
 * TextView of the given item layout. The caller reads its own list by position on a click, so the
 * list is kept by reference.
 */
public abstract class NameListAdapter<T> extends BaseAdapter {
    private List<T> list;
    private Context context;
    private int layoutId;

    public NameListAdapter(List<T> list, Context context, int layoutId) {
        this.list = list;
        this.context = context;
        this.layoutId = layoutId;
    }

    /** The name that a row shows. */
    protected abstract String name(T item);

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        }
        TextView tvName = (TextView) convertView.findViewById(R.id.tv_item_name);
        tvName.setText(name(getItem(position)));
        return convertView;
    }
}
