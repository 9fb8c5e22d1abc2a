/*
 * Binds each merchant record to a list row showing name, status name, creation date and two action
 * icons. The modify icon starts MerchantAddActivity itself in update mode. The cancel icon and the
 * whole row are handed to listeners set by the owning screen. Both icons are hidden for four
 * specific status codes.
 */
package com.ralnonia.ims.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ralnonia.common.quickadapter.recyclerView.HelperAdapter;
import com.ralnonia.common.quickadapter.recyclerView.HelperViewHolder;
import com.ralnonia.common.view.NoDoubleClickListener;
import com.ralnonia.common.view.OnListItemClickListener;
import com.ralnonia.ims.R;
import com.ralnonia.ims.entity.merchant.MerchInfoDataBean;
import com.ralnonia.ims.ui.merchant.activity.MerchantAddActivity;

import java.text.SimpleDateFormat;
import java.util.List;

public class HomeAdapter extends HelperAdapter<MerchInfoDataBean> {
    /**
     * Both listeners are optional, and while one is null, taps on the row or the cancel icon do
     * nothing.
     */
    private OnListItemClickListener mOnItemClickListener = null;
    private OnListItemClickListener mOnItemCancelClickListener = null;

    public HomeAdapter(List<MerchInfoDataBean> data, Context context, int... layoutId) {
        super(data, context, layoutId);
    }

    public void setOnItemClickListener(OnListItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setOnCancelClickListener(OnListItemClickListener mOnClickListener) {
        this.mOnItemCancelClickListener = mOnClickListener;
    }

    @Override
    protected void HelperBindData(final HelperViewHolder viewHolder, final int position, final MerchInfoDataBean item) {
        if (item != null) {
            viewHolder.setText(R.id.home_c_name, item.getMerName());
            viewHolder.setText(R.id.home_c_status,"状态："+item.getMerStatusName());
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // Treats the creation time as epoch milliseconds and formats it as a yyyy-MM-dd day in
            // the device's default time zone.
            String str = sdf.format(Long.valueOf(item.getCreateTime()));
            viewHolder.setText(R.id.tv_time,"录入时间："+str);
            viewHolder.getView(R.id.iv_modify).setOnClickListener(view -> {
                Intent intent = new Intent(viewHolder.getItemView().getContext(), MerchantAddActivity.class);
                intent.putExtra("merInId", item.getMerInId());
                intent.putExtra("merStatus", item.getMerStatus());
                intent.putExtra("merId", item.getMerId());
                intent.putExtra("onlmerId", item.getOnlMerId());
                intent.putExtra("flag", "update");
                // isNewAdd is false only when posMerId is non-null and non-empty. A null or empty
                // posMerId marks the record as new.
                if(item.getPosMerId()!=null && !item.getPosMerId().equals("")){
                    intent.putExtra("isNewAdd",false);
                }else{
                    intent.putExtra("isNewAdd",true);
                }
                viewHolder.getItemView().getContext().startActivity(intent);
            });
            // Forwards the row view, position and record to the cancel listener, and whoever set
            // that listener does the actual cancellation.
            viewHolder.getView(R.id.iv_cancel).setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (mOnItemCancelClickListener != null) {
                        mOnItemCancelClickListener.onItemClick(viewHolder.getItemView(), position, item);
                    }
                }
            });
        }
        // Visibility is set in both branches because rows are recycled. Without the else branch, a
        // row reused after a hidden-status record would keep its icons hidden.
        if(item.getMerStatus().equals("11") || item.getMerStatus().equals("21") || item.getMerStatus().equals("31") || item.getMerStatus().equals("03")){
            viewHolder.getView(R.id.iv_modify).setVisibility(View.GONE);
            viewHolder.getView(R.id.iv_cancel).setVisibility(View.GONE);
        }else{
            viewHolder.getView(R.id.iv_modify).setVisibility(View.VISIBLE);
            viewHolder.getView(R.id.iv_cancel).setVisibility(View.VISIBLE);
        }
        // position is captured at bind time, so the listener receives the position this row had
        // when it was last bound.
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
