// Stand-in for the unserved library com.jcodecraeer.xrecyclerview (XRecyclerView): only the members this app
// calls. A plain RecyclerView: no header or footer rows, so adapter positions are the app's own positions.
// It gets a vertical LinearLayoutManager unless one is set (from the layout or later by the app).
// A drag down of 60dp or more that ends at the top calls onRefresh; scrolling to the end, or a drag up of
// 60dp or more that ends at the end, calls onLoadMore; each only when enabled, and once until
// refreshComplete() / loadMoreComplete(). Test hooks: refresh() and loadMore() do the same as the gestures.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class XRecyclerView extends RecyclerView {
    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private LoadingListener listener;
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean refreshing;
    private boolean loadingMore;
    private float downY;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getLayoutManager() == null) setLayoutManager(new LinearLayoutManager(context));
    }

    public void setLoadingListener(LoadingListener listener) {
        this.listener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
    }

    public void refreshComplete() {
        refreshing = false;
    }

    public void loadMoreComplete() {
        loadingMore = false;
    }

    public void refresh() {
        if (!pullRefreshEnabled || refreshing || listener == null) return;
        refreshing = true;
        listener.onRefresh();
    }

    public void loadMore() {
        if (!loadingMoreEnabled || loadingMore || listener == null) return;
        loadingMore = true;
        listener.onLoadMore();
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (dy > 0 && !canScrollVertically(1)) loadMore();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            float dy = ev.getY() - downY;
            float pull = 60 * getResources().getDisplayMetrics().density;
            if (dy >= pull && !canScrollVertically(-1)) refresh();
            else if (-dy >= pull && !canScrollVertically(1)) loadMore();
        }
        return super.dispatchTouchEvent(ev);
    }
}
