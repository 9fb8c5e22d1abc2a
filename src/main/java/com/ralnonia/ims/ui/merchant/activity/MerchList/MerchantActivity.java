/*
 * Shows a paged merchant list with pull-to-refresh, load-more and a search box, and opens a detail
 * or edit screen for a tapped row. Each reload sets the page field to 1 and calls initData, which
 * asks the presenter for that page with the current search text. The presenter answers through
 * getMerchListSuccess or getMerchListFail. The page field is shared between request and response:
 * the success handler reads it to choose between replacing and appending. The success handler also
 * derives totalPageNum, which onLoadMore uses as its bound.
 */
package com.ralnonia.ims.ui.merchant.activity.MerchList;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ralnonia.common.quickadapter.inter.RecyclerViewHelper;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.view.OnListItemClickListener;
import com.ralnonia.ims.R;
import com.ralnonia.ims.base.BaseActivity;
import com.ralnonia.ims.entity.merchant.MerchInfoDataBean;
import com.ralnonia.ims.entity.merchant.MerchInfoListBean;
import com.ralnonia.ims.ui.merchant.activity.MerchDetail.MerchantDetailActivity;
import com.ralnonia.ims.ui.merchant.activity.MerchantAddActivity;
import com.ralnonia.ims.ui.merchant.adapter.MerchantAdapter;

import java.util.ArrayList;
import java.util.List;

public class MerchantActivity extends BaseActivity<MerchListPresenter,MerchInfoListModel> implements MerchListContract.View {

    @BindView(R.id.layout_search)
    LinearLayout layout_search;
    @BindView(R.id.edt_search)
    EditText edt_search;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;

    /**
     * Page number of the newest request, starting at 1. Every reload resets it, and the success
     * handler reads it to decide between replacing and appending.
     */
    private int page = 1;
    /**
     * Page size sent with every request and used as the divisor for totalPageNum.
     */
    private int rows = 10;
    private String total;
    /**
     * Stays 0 until a response arrives, so a load-more before the first success finds no next page
     * and steps back.
     */
    private int totalPageNum;
    private MerchantAdapter adapter;
    private List<MerchInfoDataBean> mMerList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_merchant;
    }

    @Override
    public void initView() {
        setTitleLayout("商户管理", true, false);

        RecyclerViewHelper.init().setRVLinearLayout(mBaseContext, recyclerview, refreshLayout);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(true);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Pull-to-refresh always returns to the first page, and the current search text
                // still applies.
                page = 1;
                initData(page, getEditText(edt_search));
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The page is advanced before the bound check, and stepped back when there is no
                // such page. totalPageNum comes from the last successful response.
                page = page + 1;
                if (page <= totalPageNum) {
                    initData(page, getEditText(edt_search));
                } else {
                    page = page - 1;
                    refreshLayout.finishLoadmore();
                    LogUtil.showToast(MerchantActivity.this, "没有更多了");
                }
            }
        });

        // mMerList is passed to the adapter, and notifyDataSetChanged below edits this same list
        // object in place before notifying the adapter.
        adapter = new MerchantAdapter(mMerList, this, R.layout.activity_merchant_list_item);
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnListItemClickListener<MerchInfoDataBean>() {
            @Override
            public void onItemClick(View view, int position, MerchInfoDataBean item) {
                Intent intent = new Intent(mBaseContext, MerchantDetailActivity.class);
                Bundle bundle = new Bundle();
                // The tapped row goes to the detail screen as a serialized extra, together with
                // flag "0".
                bundle.putSerializable("MerchInfoDataBean", item);
                bundle.putString("flag", "0");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        adapter.setOnSupplementClickListener(new OnListItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                // The listener is raw-typed, so the row arrives as Object and is cast; a row of
                // another type would throw ClassCastException here.
                MerchInfoDataBean item= (MerchInfoDataBean) data;

                Intent intent = new Intent(MerchantActivity.this, MerchantAddActivity.class);
                intent.putExtra("merInId",item.getMerInId());
                intent.putExtra("merStatus", item.getMerStatus());
                intent.putExtra("merId", item.getMerId());
                intent.putExtra("onlmerId", item.getOnlMerId());
                // Opens the add screen in update mode, identifying the merchant by the four ids
                // passed above.
                intent.putExtra("flag", "update");
                startActivity(intent);
            }
        });
        // The first page is requested as soon as the views are set up.
        page = 1;
        initData(page, getEditText(edt_search));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time the screen resumes, the list is reloaded from page 1, so rows changed in the
        // detail or edit screens it opened are fetched again.
        page = 1;
        initData(page, getEditText(edt_search));
    }

    public void initData(int page, String search) {
        // Page and rows are sent as strings, and flag is always "0" from this screen.
        mPresenter.getMerchList(String.valueOf(page), String.valueOf(rows), search, "0");
    }

    public void notifyDataSetChanged(boolean isRefresh, List<MerchInfoDataBean> data) {
        // A refresh swaps the whole content for the new page and stops the pull indicator. A
        // load-more appends the page and stops the bottom indicator.
        if (isRefresh) {
            mMerList.clear();
            mMerList.addAll(data);
            refreshLayout.finishRefreshing();
        } else {
            mMerList.addAll(data);
            refreshLayout.finishLoadmore();
        }
        adapter.notifyDataSetChanged();
    }
    @Override
    public void getMerchListSuccess(MerchInfoListBean merchListInfoBean) {
        // total arrives as a string, and Integer.parseInt on the next line throws if it is null or
        // not a number.
        total = merchListInfoBean.getTotal();
        // Ceiling division: total 23 with rows 10 gives (23 + 9) / 10 = 3 pages, total 20 gives 2
        // and total 0 gives 0. This lets load-more reach the last partial page but never go past
        // it.
        totalPageNum = (Integer.parseInt(total) + rows - 1) / rows;
        List<MerchInfoDataBean> list = merchListInfoBean.getList();
        if (list != null) {
            // Page 1 replaces the list and any later page appends to it, based on the page field
            // at the moment the response arrives.
            if (page == 1) {
                notifyDataSetChanged(true,list);
            } else {
                notifyDataSetChanged(false,list);
            }
        } else {
            // Without a list the shown rows stay as they were, and both indicators are stopped
            // because either one may be running.
            refreshLayout.finishRefreshing();
            refreshLayout.finishLoadmore();
        }
    }

    @Override
    public void getMerchListFail(String msg) {
        // Both indicators are finished because the failing request may have been either a refresh
        // or a load-more. A failed later page is stepped back, so the next load-more asks for it again.
        if (page > 1) {
            page = page - 1;
        }
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
        LogUtil.showToast(this,msg);
    }

    @Override
    public void callRrefresh() {
        // Restarts at page 1 with the current search text.
        page = 1;
        initData(page, getEditText(edt_search));
    }

    @OnClick(R.id.btn_search)
    public void onClick() {
        // A search always starts again from page 1, so its results replace the old list.
        page = 1;
        initData(page, getEditText(edt_search));
    }
}
