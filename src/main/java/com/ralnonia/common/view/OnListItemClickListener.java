package com.ralnonia.common.view;

import android.view.View;

/** Tap on a list row: the row view, its position and its item. */
public interface OnListItemClickListener<T> {
    void onItemClick(View view, int position, T data);
}
