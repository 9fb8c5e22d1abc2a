/*
 * Shows the pre-put terminal list as a fragment bound to PrePutPresenter and PreputModel. initView
 * requests page "1" of 15 rows with an empty search, the search layout repeats that request with
 * the edit text's contents, and a return with result code 0 runs initView again. Each successful
 * response replaces the recycler's adapter, and an item click opens SavePutDetailActivity with the
 * tapped PrePutDataBean.
 */
package com.ralnonia.ims.ui.terminal.fragment.preput;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.ralnonia.ims.ui.terminal.activity.savepreput.SavePutDetailActivity;
import com.ralnonia.ims.ui.terminal.adapter.TerminalPutAdapter;

public class TerminalPutFrag extends BaseFragment<PrePutPresenter, PreputModel> implements PrePutContract.View {
    /**
     * Rebuilt on every successful load, so it holds only the latest result list.
     */
    private TerminalPutAdapter adapter;
    @BindView(R.id.xrecyclerview)
    XRecyclerView mRecyclerView;
    @BindView(R.id.edt_seachInfo)
    EditText edtSeachInfo;//查询条件
    @BindView(R.id.img_search)
    ImageView imgSearch;
    @BindView(R.id.layout_search)
    LinearLayout layout_search;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_terminal_put;
    }


    @Override
    public void initView() {
        // Always page "1" with 15 rows; nothing here asks for page 2, since load-more is turned
        // off once data arrives.
        mPresenter.getPrePutList("1", "15", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The search box is emptied on each resume, but the list itself is reloaded only when
        // onActivityResult runs initView.
        edtSeachInfo.setText("");
    }

    public static TerminalPutFrag getInstance() {
        return new TerminalPutFrag();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only resultCode 0 triggers a reload and requestCode is not checked; any other result
        // leaves the current list in place.
        switch(resultCode) {
            case 0:
                initView();
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void preputListSuccess(PrePutBean preputBean) {
        // Only a null list counts as no result; an empty list still installs an empty adapter and
        // shows no toast.
        if (preputBean.getList() != null) {
            // Layout, refresh flags and listeners are reapplied on every success, because this
            // branch is the only place that configures the recycler.
            RecyclerViewHelper.init().setXRVLinearLayout(mBaseContext,mRecyclerView);
            mRecyclerView.setPullRefreshEnabled(false);
            mRecyclerView.setLoadingMoreEnabled(false);
            adapter = new TerminalPutAdapter(preputBean.getList(),mBaseContext,R.layout.fragment_terminal_put_list_item);
            mRecyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnListItemClickListener<PrePutDataBean>() {
                @Override
                public void onItemClick(View view, int position, PrePutDataBean stu) {
                    Intent intent = new Intent(mBaseContext, SavePutDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("PrePutDataBean",stu);
                    intent.putExtras(bundle);
                    // The request code 0 is not examined on return; onActivityResult switches on
                    // resultCode only.
                    startActivityForResult(intent,0);
                }
            });
            // With pull-to-refresh and load-more both disabled above, these callbacks only end the
            // indicator.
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
    public void preputListFail(String msg) {
        LogUtil.showToast(mBaseContext, msg);
    }

    @OnClick(R.id.layout_search)
    public void onClick() {
        // A search always restarts at page "1" with 15 rows, using the search box text from
        // getEditText as searchInfo.
        mPresenter.getPrePutList("1","15",getEditText(edtSeachInfo));
    }
}
