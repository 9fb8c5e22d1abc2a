/*
 * Shows a paged list of machines with pull-to-refresh and load-more, acting as the View in a
 * presenter and model trio that fetches each page from the server. initData sends the page number
 * and page size to the presenter, which answers through machineListSuccess or machineListFailed.
 * Those callbacks update mMerList, the list the adapter displays, and stop the refresh or
 * load-more animation. The page field holds the page last asked for, and totalPageNum, derived
 * from the server's item total, limits how far load-more can go. Tapping a row opens the merchant
 * detail screen.
 */
package com.ralnonia.ims.ui.terminal.activity.machine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ralnonia.common.quickadapter.inter.RecyclerViewHelper;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.view.OnListItemClickListener;
import com.ralnonia.ims.R;
import com.ralnonia.ims.base.BaseActivity;
import com.ralnonia.ims.entity.merchant.MerchInfoDataBean;
import com.ralnonia.ims.entity.terminal.MachineBean;
import com.ralnonia.ims.ui.merchant.activity.MerchDetail.MerchantDetailActivity;
import com.ralnonia.ims.ui.terminal.adapter.MachineAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MachineListActivity extends BaseActivity<MachineListPresenter,MachineListModel>implements MachineListContract.View{
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;

    private MachineAdapter adapter;
    private Map<String, String> map = new HashMap<>();
    /**
     * One-based number of the page most recently requested, read by the callbacks to choose
     * between replacing and appending.
     */
    private int page;
    /**
     * Page size, sent with every request and also used to turn the item total into a page count.
     */
    private int rows = 10;
    /**
     * Stays 0 until the first successful reply, so a load-more before then takes the "no more"
     * branch.
     */
    private int totalPageNum;
    /**
     * This same list object is handed to the adapter, so it is only cleared and appended to, never
     * reassigned.
     */
    private List<MachineBean.ListBean> mMerList = new ArrayList<>();

    @Override
    public void machineListSuccess(List<MachineBean.ListBean> listBeen, int total) {
        // Ceiling division of items by page size: a total of 25 with rows 10 gives (10+25-1)/10 =
        // 3 pages, and a total of 0 gives 9/10 = 0.
        totalPageNum = (rows + total - 1) / rows;
        if (listBeen != null) {
            // Page 1 replaces the list and later pages append to it. A null list leaves mMerList
            // unchanged and only ends both animations.
            if (page == 1) {
                notifyDataSetChanged(true, listBeen);
            } else {
                notifyDataSetChanged(false, listBeen);
            }
        } else {
            refreshLayout.finishRefreshing();
            refreshLayout.finishLoadmore();
        }
    }

    /**
     * isRefresh chooses between replacing and appending, and also which of the two animations to
     * stop.
     */
    public void notifyDataSetChanged(boolean isRefresh, List<MachineBean.ListBean> data) {
        if (isRefresh) {
            mMerList.clear();
            mMerList.addAll(data);
            refreshLayout.finishRefreshing();
        } else {
            mMerList.addAll(data);
            refreshLayout.finishLoadmore();
        }
        // The adapter reads mMerList directly, so a full notify is all it needs to redraw.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void machineListFailed(String msg) {
        // A failure can come from either a refresh or a load-more, so both are ended. A failed
        // later page is stepped back, so the next load-more asks for it again.
        if (page > 1) {
            page--;
        }
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
        LogUtil.showToast(this, msg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_machine_list;
    }
    @Override
    public void initView() {
        setTitleLayout("机具列表", true, false);
        RecyclerViewHelper.init().setRVLinearLayout(mBaseContext,recyclerView,refreshLayout);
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
                // Page is advanced before the bound check, and stepped back when there is no such
                // page or its request fails. A pull-to-refresh resets it to 1.
                page++;
                // With totalPageNum 3 and page already 3, page becomes 4, fails this check, and is
                // set back to 3.
                if (page <= totalPageNum) {
                    initData(page);
                } else {
                    page--;
                    refreshLayout.finishLoadmore();
                    LogUtil.showToast(MachineListActivity.this, "没有更多了");
                }
            }
        });
        // The adapter receives mMerList itself, which is why the callbacks change that list in
        // place.
        adapter = new MachineAdapter(mMerList, MachineListActivity.this,R.layout.activity_machine_list_item);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnListItemClickListener<MerchInfoDataBean>() {
            @Override
            public void onItemClick(View v, int position, MerchInfoDataBean stu) {
                Intent intent = new Intent(mBaseContext, MerchantDetailActivity.class);
                Bundle bundle = new Bundle();
                // The clicked item goes to the detail screen as a Serializable extra under
                // "MerchInfoDataBean", together with flag "0".
                bundle.putSerializable("MerchInfoDataBean",stu);
                bundle.putString("flag","0");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        // The first load runs only after the adapter is attached, so the reply always has an
        // adapter to notify.
        page = 1;
        initData(page);
    }

    public void initData(int page) {
        // The map is reused for every request and cleared first, so only the current page and rows
        // are sent.
        map.clear();
        map.put("page",""+page);
        map.put("rows",""+rows);
        mPresenter.machineList(map);
    }
}
