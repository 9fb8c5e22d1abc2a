// Stand-in for the unserved library com.lcodecore.tkrefreshlayout (TwinklingRefreshLayout 1.0.x): only the
// members this app calls.
package com.lcodecore.tkrefreshlayout;

public abstract class RefreshListenerAdapter {
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
