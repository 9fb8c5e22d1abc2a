/*
 * Shows one PrePutDataBean per row with merchant name, merchant number and terminal number. It
 * reports taps on the row's put image, not on the whole row, to an optional listener set after
 * construction.
 */
package com.ralnonia.ims.ui.terminal.adapter;

import android.content.Context;

import com.ralnonia.common.quickadapter.recyclerView.HelperAdapter;
import com.ralnonia.common.quickadapter.recyclerView.HelperViewHolder;
import com.ralnonia.common.view.OnListItemClickListener;
import com.ralnonia.ims.R;
import com.ralnonia.ims.entity.terminal.PrePutDataBean;

import java.util.List;

public class TerminalPutAdapter extends HelperAdapter<PrePutDataBean> {
    private OnListItemClickListener mOnItemClickListener = null;
    List<PrePutDataBean> list;

    public TerminalPutAdapter(List<PrePutDataBean> datas, Context c, int layoutId) {
        super(datas, c, layoutId);
    }

    public void setOnItemClickListener(OnListItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    protected void HelperBindData(final HelperViewHolder viewHolder, final int position, final PrePutDataBean item) {
        if (item != null) {
            viewHolder.setText(R.id.tv_merchant_name, item.getMerName());
            viewHolder.setText(R.id.tv_mer_no, "商户编号：" + item.getMerId());
            viewHolder.setText(R.id.tv_term_id, "终端编号：" + item.getTermId());
        }

        // The handler is attached outside the null check, so with a null item a tap passes null to
        // the listener. The position passed is the one captured at this bind.
        viewHolder.getView(R.id.img_put).setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(viewHolder.getItemView(), position, item);
            }
        });

    }


}
