/*
 * Shows the home screen's merchant list with pull-to-refresh and load-more paging, plus shortcut
 * buttons to the merchant, terminal and online-card screens. Every load goes through initData,
 * which asks the presenter for one page of rows entries. The presenter answers with
 * getMerchListSuccess or getMerchListFail. The field page is shared state: it picks the page to
 * request, and when the reply arrives it decides whether the list is replaced (page 1) or appended
 * to. totalPageNum, derived from the last reply's total, bounds load-more.
 */
package com.ralnonia.ims.ui.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ralnonia.common.quickadapter.inter.RecyclerViewHelper;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.view.ConFirmDialogListener;
import com.ralnonia.common.view.OnListItemClickListener;
import com.ralnonia.common.widget.RyxSimpleConfirmDialog;
import com.ralnonia.ims.R;
import com.ralnonia.ims.base.BaseFragment;
import com.ralnonia.ims.entity.merchant.MerchInfoDataBean;
import com.ralnonia.ims.entity.merchant.MerchInfoListBean;
import com.ralnonia.ims.ui.home.activity.OnlineCardActivity;
import com.ralnonia.ims.ui.home.adapter.HomeAdapter;
import com.ralnonia.ims.ui.merchant.activity.MerchDetail.MerchantDetailActivity;
import com.ralnonia.ims.ui.merchant.activity.MerchList.MerchantActivity;
import com.ralnonia.ims.ui.merchant.activity.MerchantTypeActivity;
import com.ralnonia.ims.ui.terminal.activity.TerminalActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeFrag extends BaseFragment<HomeListPresenter, HomeListInfoModel> implements HomeListContract.View {

    @BindView(R.id.btn_c_add)
    LinearLayout btnCAdd;
    @BindView(R.id.btn_c_m)
    LinearLayout btnCM;
    @BindView(R.id.btn_d_m)
    LinearLayout btnDM;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.layout_refresh)
    LinearLayout layout_refresh;

    /**
     * page is the 1-based number of the last page requested, and rows is the page size sent with
     * every request.
     */
    private int page = 1;
    private int rows = 10;
    private String total;
    private HomeAdapter adapter;
    private int totalPageNum;

    /**
     * Backing list shared with the adapter. Only notifyDataSetChanged changes it, and that method
     * then tells the adapter.
     */
    private List<MerchInfoDataBean> mMerInfoDataLists = new ArrayList<>();

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {

        RecyclerViewHelper.init().setRVLinearLayout(mBaseContext, recyclerview, refreshLayout);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(true);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;
                initData(page);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // page steps back when there is no such page. onRefresh, onResume and initView
                // reset it to 1.
                page = page + 1;
                // Example: with total 23 and rows 10, totalPageNum is 3. At page 3, a load-more
                // raises page to 4, which fails this check, so page returns to 3 and the indicator
                // stops with a toast.
                if (page <= totalPageNum) {
                    initData(page);
                } else {
                    page = page - 1;
                    refreshLayout.finishLoadmore();
                    LogUtil.showToast(getActivity(), "没有更多了");
                }
            }
        });

        // The adapter keeps this same list instance, so notifyDataSetChanged must edit
        // mMerInfoDataLists in place rather than assign a new list.
        adapter = new HomeAdapter(mMerInfoDataLists, mBaseContext, R.layout.activity_home_list_item);
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnListItemClickListener<MerchInfoDataBean>() {
            @Override
            public void onItemClick(View view, int position, MerchInfoDataBean bean) {
                Intent intent = new Intent(mBaseContext, MerchantDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("MerchInfoDataBean", bean);
                bundle.putString("flag", "1");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        adapter.setOnCancelClickListener(new OnListItemClickListener<MerchInfoDataBean>() {
            @Override
            public void onItemClick(View view, int position, MerchInfoDataBean bean) {
                showCancelDialog(bean.getMerInId());
            }
        });
        page = 1;
        initData(page);

    }

    /**
     * Only the positive button calls cancelMerchant, and either button closes the dialog. On
     * success the presenter posts an event that leads back to callRefreshData.
     */
    private void showCancelDialog(final String merInId) {
        RyxSimpleConfirmDialog ryxSimpleConfirmDialog = new RyxSimpleConfirmDialog(getActivity(), new ConFirmDialogListener() {
            @Override
            public void onPositiveActionClicked(RyxSimpleConfirmDialog ds) {
                mPresenter.cancelMerchant(merInId);
                ds.dismiss();
            }

            @Override
            public void onNegativeActionClicked(RyxSimpleConfirmDialog ds) {
                ds.dismiss();
            }
        });
        ryxSimpleConfirmDialog.show();
        ryxSimpleConfirmDialog.setContent("确定撤销申请吗?");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the fragment resumes, so coming back from another screen reloads page 1
        // and replaces the list.
        page = 1;
        initData(page);
    }


    public void initData(int page) {

        // The empty string and "1" are the contract's s_searchByMerInfo and flag arguments. page
        // and rows are sent as decimal strings.
        mPresenter.getMerchList(String.valueOf(page), String.valueOf(rows), "", "1");
    }


    @OnClick({R.id.btn_c_add, R.id.btn_c_m, R.id.btn_d_m, R.id.btn_online, R.id.layout_refresh})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_refresh:
                // Retries the current page. This layout is visible only after a reply has left the
                // list empty.
                initData(page);
                break;
            case R.id.btn_c_add://商户入驻
                Intent intent_merchant = new Intent(getActivity(), MerchantTypeActivity.class);
                startActivity(intent_merchant);
                break;
            case R.id.btn_c_m://商户审批
                Intent intent = new Intent(mBaseContext, MerchantActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_d_m://终端管理
                Intent intentTerminal = new Intent(mBaseContext, TerminalActivity.class);
                startActivity(intentTerminal);
                break;
            case R.id.btn_online://在线办卡
                Intent intentOnline = new Intent(mBaseContext, OnlineCardActivity.class);
                startActivity(intentOnline);
                break;
        }

    }

    @Override
    public void callRefreshData() {
        // Page 1 is requested and the field page reset, so getMerchListSuccess replaces the list.
        page = 1;
        initData(page);
    }

    @Override
    public void getMerchListSuccess(MerchInfoListBean merchListInfoBean) {
        total = merchListInfoBean.getTotal();
        // Ceiling division: total "23" with rows 10 gives (23 + 9) / 10 = 3 pages, and total "0"
        // gives 0. A null or non-numeric total makes Integer.parseInt throw NumberFormatException.
        totalPageNum = ((Integer.parseInt(total) + rows - 1) / rows);
        List<MerchInfoDataBean> list = merchListInfoBean.getList();
        if (list != null) {
            // A null list leaves the data and the running refresh or load-more indicator as they
            // are.
            if (page == 1) {
                notifyDataSetChanged(true, list);
            } else {
                notifyDataSetChanged(false, list);
            }
        }

        // Checked after the update, so it counts the whole list, not just this page. An empty list
        // shows the retry layout and disables both gestures until a later reply brings rows.
        if (adapter.getItemCount() < 1) {
            LogUtil.showToast(mBaseContext, "未查询到数据！");
            layout_refresh.setVisibility(View.VISIBLE);
            refreshLayout.setEnableRefresh(false);
            refreshLayout.setEnableLoadmore(false);
        } else {
            layout_refresh.setVisibility(View.GONE);
            refreshLayout.setEnableRefresh(true);
            refreshLayout.setEnableLoadmore(true);
        }
    }

    /**
     * When isRefresh is true, the list is cleared, refilled and the refresh indicator ended. When
     * it is false, rows are appended and the load-more indicator ended.
     */
    public void notifyDataSetChanged(boolean isRefresh, List<MerchInfoDataBean> data) {
        if (isRefresh) {
            mMerInfoDataLists.clear();
            mMerInfoDataLists.addAll(data);
            refreshLayout.finishRefreshing();
        } else {
            mMerInfoDataLists.addAll(data);
            refreshLayout.finishLoadmore();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getMerchListFail(String msg) {
        // Both animations are ended because a failure does not say which gesture started the
        // request. A failed later page is undone, so the next load-more asks for it again.
        if (page > 1) {
            page = page - 1;
        }
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
        LogUtil.showToast(mBaseContext, msg);

    }

}
