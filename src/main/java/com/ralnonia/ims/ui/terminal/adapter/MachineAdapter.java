/*
 * Binds MachineBean.ListBean rows into a list built on HelperAdapter, filling four labelled text
 * fields per row and forwarding row taps to one optional listener. The listener is set apart from
 * construction and read when a tap happens, so it can be attached or replaced after rows are
 * bound.
 */
package com.ralnonia.ims.ui.terminal.adapter;

import android.content.Context;
import android.view.View;

import com.ralnonia.common.quickadapter.recyclerView.HelperAdapter;
import com.ralnonia.common.quickadapter.recyclerView.HelperViewHolder;
import com.ralnonia.common.view.NoDoubleClickListener;
import com.ralnonia.common.view.OnListItemClickListener;
import com.ralnonia.ims.R;
import com.ralnonia.ims.entity.terminal.MachineBean;

import java.util.List;

public class MachineAdapter extends HelperAdapter<MachineBean.ListBean> {
    private OnListItemClickListener mOnItemClickListener = null;

    public MachineAdapter(List<MachineBean.ListBean> list, Context c, int... layoutId) {
        super(list, c, layoutId);
    }

    public void setOnItemClickListener(OnListItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    protected void HelperBindData(final HelperViewHolder viewHolder, final int position, final MachineBean.ListBean item) {
        // A null item leaves the row's views untouched and attaches no click handler, so the row
        // keeps whatever text and handler its views already had.
        if (item != null) {
            viewHolder.setText(R.id.tv_machine_manuf, "厂商：" + item.getMachineManufName());
            viewHolder.setText(R.id.tv_term_type, "终端类型：" + item.getTermTypeName());
            viewHolder.setText(R.id.tv_comm_type, "通讯类型：" + item.getCommTypeName());
            viewHolder.setText(R.id.tv_pos, "型号：" + item.getModelName());

            // Taps arrive through onNoDoubleClick rather than onClick. The listener field is read
            // at tap time, so a tap while it is null does nothing.
            viewHolder.getItemView().setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(viewHolder.getItemView(), position, item);
                    }
                }
            });
        }
    }
}
