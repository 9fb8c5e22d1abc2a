/*
 * Binds each merchant record to a list row showing its name, number, status text and creation
 * date. The status text is coloured by its code, and the edit icon and supplement button are
 * enabled or disabled by status and registration source. A click on the edit icon opens one of two
 * add screens in update mode. Clicks on the supplement button and on the row go to listeners set
 * by the host, and either listener may be left null.
 */
package com.ralnonia.ims.ui.merchant.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.rey.material.widget.Button;
import com.ralnonia.common.quickadapter.recyclerView.HelperAdapter;
import com.ralnonia.common.quickadapter.recyclerView.HelperViewHolder;
import com.ralnonia.common.utils.GlideUtils;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.view.NoDoubleClickListener;
import com.ralnonia.common.view.OnListItemClickListener;
import com.ralnonia.ims.R;
import com.ralnonia.ims.entity.merchant.MerchInfoDataBean;
import com.ralnonia.ims.ui.merchant.activity.MerchantAddActivity;
import com.ralnonia.ims.ui.merchant.activity.QMerchantAddActivity;

import java.text.SimpleDateFormat;
import java.util.List;

public class MerchantAdapter extends HelperAdapter<MerchInfoDataBean> {

    /**
     * Receives whole-row clicks; while it is null, row clicks do nothing.
     */
    private OnListItemClickListener mOnItemClickListener = null;
    /**
     * Receives supplement-button clicks; the button is only wired for rows whose regSource is "3".
     */
    private OnListItemClickListener mOnSupplementClickListener = null;

    public void setOnItemClickListener(OnListItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setOnSupplementClickListener(OnListItemClickListener onItemClickListener) {
        this.mOnSupplementClickListener = onItemClickListener;
    }

    public MerchantAdapter(List<MerchInfoDataBean> data, Context mContext, int... layoutId) {
        super(data, mContext, layoutId);
    }

    @Override
    protected void HelperBindData(final HelperViewHolder viewHolder, final int position, final MerchInfoDataBean item) {
        // A null item binds nothing, so the recycled row keeps its previous text and listeners.
        if (item != null) {

            viewHolder.setText(R.id.tv_merchant_name, item.getMerName());
            String merID = item.getMerId();
            // A missing id shows the bare label instead of the label followed by "null".
            if (merID == null) merID = "";
            viewHolder.setText(R.id.tv_merch_id, "商户编号：" + merID);
            viewHolder.setText(R.id.tv_merchant_status, item.getMerStatusName() + "  " + item.getFlowStatusName());
            // Long.valueOf turns the creation time into a Long that SimpleDateFormat treats as
            // epoch milliseconds, so 86400000 formats as 1970-01-02 under a UTC default zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String createDate = sdf.format(Long.valueOf(item.getCreateTime()));
            viewHolder.setText(R.id.tv_merch_time, createDate);
            final Button btn_supplement = (Button) viewHolder.getView(R.id.btn_supplement);
            LogUtil.showLog(item.getPosMerId() + "|| " + item.getMerStatus().length() + " aaa " + item.getFlowStatus().length() + ">>>>>::" + ("00".equals(item.getMerStatus()) && "0".equals(item.getFlowStatus())));
            // Editing is allowed only when merStatus is "00" and flowStatus is "0". In that case
            // the icon uses the active drawable and the supplement button is enabled in the
            // primary colour; otherwise both are drawn disabled.
            if ("00".equals(item.getMerStatus()) && "0".equals(item.getFlowStatus())) {
                GlideUtils.getInstance().load(viewHolder.getItemView().getContext(), R.drawable.merchant_modify, (ImageView) viewHolder.getView(R.id.img_modify));
                btn_supplement.setEnabled(true);
                btn_supplement.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
            } else {
                GlideUtils.getInstance().load(viewHolder.getItemView().getContext(), R.drawable.merchant_modify_disable, (ImageView) viewHolder.getView(R.id.img_modify));
                btn_supplement.setEnabled(false);
                btn_supplement.setTextColor(ContextCompat.getColor(mContext, R.color.threeblack));
            }
            // regSource is captured once so both click handlers below choose on the same value.
            final String regSource = item.getRegSource();
            // The icon stays clickable in every state, so the listener repeats the status check:
            // an editable row opens an add screen, and any other row gets a toast.
            viewHolder.getView(R.id.img_modify).setOnClickListener(view -> {
                if (("00").equals(item.getMerStatus()) && ("0".equals(item.getFlowStatus()))) {
                    // regSource "3" picks QMerchantAddActivity, while an empty or any other source
                    // picks MerchantAddActivity. Both receive the same five extras, with flag set
                    // to "update".
                    if (!TextUtils.isEmpty(regSource) && regSource.equals("3")) {
                        Intent intent = new Intent(viewHolder.getItemView().getContext(), QMerchantAddActivity.class);
                        intent.putExtra("merInId", item.getMerInId());
                        intent.putExtra("merStatus", item.getMerStatus());
                        intent.putExtra("merId", item.getMerId());
                        intent.putExtra("onlmerId", item.getOnlMerId());
                        intent.putExtra("flag", "update");
                        viewHolder.getItemView().getContext().startActivity(intent);
                    }else {
                        Intent intent = new Intent(viewHolder.getItemView().getContext(), MerchantAddActivity.class);
                        intent.putExtra("merInId", item.getMerInId());
                        intent.putExtra("merStatus", item.getMerStatus());
                        intent.putExtra("merId", item.getMerId());
                        intent.putExtra("onlmerId", item.getOnlMerId());
                        intent.putExtra("flag", "update");
                        viewHolder.getItemView().getContext().startActivity(intent);
                    }
                } else {
                    // Status "03" shows a fixed cancelled notice; any other non-editable state
                    // shows the record's flow note.
                    if (item.getMerStatus().equals("03")) {
                        LogUtil.showToast(viewHolder.getItemView().getContext(), "商户已注销");
                    } else {
                        LogUtil.showToast(viewHolder.getItemView().getContext(), item.getFlowNote());
                    }
                }

            });

            // The three colour rules test disjoint code sets, so at most one applies. A code
            // outside all three sets keeps whatever colour the recycled view already had.
            if (
                    item.getMerStatus().equals("11") ||
                            item.getMerStatus().equals("21") ||
                            item.getMerStatus().equals("31") ||
                            item.getMerStatus().equals("03")
                    ) {
                viewHolder.setTextColor(R.id.tv_merchant_status, ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.yellow_jin));
            }

            if (
                    item.getMerStatus().equals("12") ||
                            item.getMerStatus().equals("22") ||
                            item.getMerStatus().equals("32")
                    ) {
                viewHolder.setTextColor(R.id.tv_merchant_status, ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.red_second));
            }
            if (item.getMerStatus().equals("00") || item.getMerStatus().equals("01") || item.getMerStatus().equals("02")) {
                viewHolder.setTextColor(R.id.tv_merchant_status, ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.secondblack));
            }

            // Visibility depends only on regSource "3". Whether the button is enabled was already
            // decided above from the status check.
            if (!TextUtils.isEmpty(regSource) && regSource.equals("3")) {
                btn_supplement.setVisibility(View.VISIBLE);
                btn_supplement.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnSupplementClickListener != null) {
                            mOnSupplementClickListener.onItemClick(viewHolder.getItemView(), position, item);
                        }
                    }
                });
            } else {
                btn_supplement.setVisibility(View.GONE);
            }

            // The click handler captures the position and item from this bind and passes them,
            // with the row view, to the listener.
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
