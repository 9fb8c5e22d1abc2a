/*
 * Shows the terminal replacement list as a fragment bound to ReplacePresenter and ReplaceModel.
 * initView asks for page "1" of 15 rows with no filter, the search layout repeats the request with
 * the typed text, and a result code of 1 from a launched screen runs initView again. Each
 * non-empty response replaces the adapter, and tapping an item opens ChangeDetailActivity with
 * that PrePutDataBean.
 */
package com.ralnonia.ims.ui.terminal.fragment.replace;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralnonia.common.quickadapter.inter.RecyclerViewHelper;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.view.OnListItemClickListener;
import com.ralnonia.ims.R;
import com.ralnonia.ims.base.BaseFragment;
import com.ralnonia.ims.entity.terminal.PrePutBean;
import com.ralnonia.ims.entity.terminal.PrePutDataBean;
import com.ralnonia.ims.ui.terminal.activity.replace.ChangeDetailActivity;
import com.ralnonia.ims.ui.terminal.adapter.TerminalReplaceAdapter;
import com.ralnonia.ims.ui.terminal.bean.TerminalChangeItem;

import java.util.ArrayList;
import java.util.List;

public class TerminalChangeFrag extends BaseFragment<ReplacePresenter, ReplaceModel> implements ReplaceContract.View {
    private TerminalReplaceAdapter adapter;
    @BindView(R.id.xrecyclerview)
    XRecyclerView mRecyclerView;
    @BindView(R.id.edt_seachInfo)
    EditText edtSeachInfo;
    @BindView(R.id.layout_search)
    LinearLayout layout_search;

    List<TerminalChangeItem> list = new ArrayList<>();

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_terminal_change;
    }

    @Override
    public void initView() {
        // Fixed first page and 15 rows; paging never advances because load-more is disabled once
        // data arrives.
        mPresenter.getReplaceList("1", "15", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The search box is emptied each time the fragment resumes, including after returning from
        // ChangeDetailActivity.
        edtSeachInfo.setText("");
    }

    public static TerminalChangeFrag getInstance() {
        return new TerminalChangeFrag();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads only for resultCode 1; requestCode is ignored, so the 0 passed to
        // startActivityForResult below is never compared.
        switch (resultCode) {
            case 1:
                initView();
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void replaceListSuccess(PrePutBean preputBean) {
        // Unlike the pre-put screen, an empty list is treated like a null one: both show the
        // no-result toast and leave the previous adapter in place.
        if (preputBean.getList() != null && preputBean.getList().size() > 0) {
            // Layout, flags and listeners are set up again on each non-empty result, since nowhere
            // else configures the recycler.
            RecyclerViewHelper.init().setXRVLinearLayout(mBaseContext,mRecyclerView);
            mRecyclerView.setPullRefreshEnabled(false);
            mRecyclerView.setLoadingMoreEnabled(false);
            adapter = new TerminalReplaceAdapter(preputBean.getList(), mBaseContext, R.layout.fragment_terminal_change_list_item);
            mRecyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnListItemClickListener<PrePutDataBean>() {
                @Override
                public void onItemClick(View view, int position, PrePutDataBean stu) {
                    Intent intent = new Intent(mBaseContext, ChangeDetailActivity.class);
                    Bundle bundle = new Bundle();
                    // The bean is passed as a Serializable extra under "ReplaceDataBean", a
                    // different key from the pre-put screen's.
                    bundle.putSerializable("ReplaceDataBean", stu);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 0);
                }
            });
            // Both gestures are disabled just above, so these handlers only close the refresh or
            // load-more indicator.
            mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {

                @Override
                public void onRefresh() {
                    mRecyclerView.refreshComplete();
                }

                @Override
                public void onLoadMore() {

                    mRecyclerView.loadMoreComplete();
                }
            });
        }else{
            LogUtil.showToast(mBaseContext,"未查询到结果！");
        }
    }

    @Override
    public void replaceListFail(String msg) {
        LogUtil.showToast(mBaseContext, msg);
    }

    @OnClick(R.id.layout_search)
    public void onClick() {
        // Search resets to page "1" and 15 rows, with the search box text from getEditText as the
        // filter.
        mPresenter.getReplaceList("1", "15", getEditText(edtSeachInfo));
    }
}
