/*
 * Binds each supporting-document entry to a list row. The document image is loaded with Glide from
 * the server's download endpoint, and the row shows the document's sub-type name and upload time.
 * Row clicks are forwarded to an optional listener together with the entry.
 */
package com.ralnonia.ims.ui.merchant.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ralnonia.common.quickadapter.recyclerView.HelperAdapter;
import com.ralnonia.common.quickadapter.recyclerView.HelperViewHolder;
import com.ralnonia.common.utils.PreferenceUtil;
import com.ralnonia.common.view.NoDoubleClickListener;
import com.ralnonia.common.view.OnListItemClickListener;
import com.ralnonia.ims.R;
import com.ralnonia.ims.RyxAppConfig;
import com.ralnonia.ims.ui.merchant.bean.OtherProofBean;

import java.util.List;

public class OtherProofListdapter extends HelperAdapter<OtherProofBean.ListBean> {

    private OnListItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnListItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public OtherProofListdapter(List<OtherProofBean.ListBean> data, Context mContext,int... layoutId) {
        super(data, mContext,layoutId);
    }

    @Override
    protected void HelperBindData(final HelperViewHolder viewHolder, final int position, final OtherProofBean.ListBean item) {
        if (item !=null){
            // The stored access token, or an empty string when none is saved, is read fresh on
            // every bind.
            String access_token_value = PreferenceUtil.getInstance(mContext).getString("access_token", "");

            // With host H and docId 7, the URL becomes H +
            // "ims/merchDoc/downLoadDoc?access_token=" + token + "&id=7".
            String base_download_url = RyxAppConfig.getHost() + "ims/merchDoc/downLoadDoc?" + "access_token=" + access_token_value + "&";
            String image_path = base_download_url+"id="+item.getDocId();
            // The loading drawable shows while the request runs and loading_fail on error;
            // dontAnimate swaps the image in without a transition.
            Glide.with(mContext).load(image_path)
                    .placeholder(R.drawable.loading)
                    .centerCrop().fitCenter()
                    .dontAnimate().error(R.drawable.loading_fail)
                    .into((ImageView) viewHolder.getView(R.id.img_other));
            viewHolder.setText(R.id.tv_doc_child_type_name,item.getDocChildTypeName());
            viewHolder.setText(R.id.tv_date,item.getUploadTimeStr());

        }

        // The listener is attached even when item is null, and in that case it receives null as
        // the item.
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
