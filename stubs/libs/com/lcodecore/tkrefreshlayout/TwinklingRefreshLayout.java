// Stand-in for the unserved library com.lcodecore.tkrefreshlayout (TwinklingRefreshLayout 1.0.x): only the
// members this app calls. A FrameLayout around its child (a list) with no pull animation:
// - a drag down of 60dp or more that ends while the child is at its top calls onRefresh;
// - scrolling a child RecyclerView to its end, or a drag up of 60dp or more that ends while the child is at
//   its end, calls onLoadMore;
// each only when enabled, and once until finishRefreshing() / finishLoadmore().
// Test hooks: startRefresh() and startLoadMore() do the same as the gestures.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class TwinklingRefreshLayout extends FrameLayout {
    private RefreshListenerAdapter listener;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean refreshing;
    private boolean loadingMore;
    private float downY;

    public TwinklingRefreshLayout(Context context) {
        super(context);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnableRefresh(boolean enable) {
        enableRefresh = enable;
    }

    public void setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        this.listener = listener;
    }

    public void finishRefreshing() {
        refreshing = false;
    }

    public void finishLoadmore() {
        loadingMore = false;
    }

    public void startRefresh() {
        if (!enableRefresh || refreshing || listener == null) return;
        refreshing = true;
        listener.onRefresh(this);
    }

    public void startLoadMore() {
        if (!enableLoadmore || loadingMore || listener == null) return;
        loadingMore = true;
        listener.onLoadMore(this);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView rv, int dx, int dy) {
                    if (dy > 0 && !rv.canScrollVertically(1)) startLoadMore();
                }
            });
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            float dy = ev.getY() - downY;
            float pull = 60 * getResources().getDisplayMetrics().density;
            View child = getChildCount() > 0 ? getChildAt(0) : null;
            if (dy >= pull && (child == null || !child.canScrollVertically(-1))) startRefresh();
            else if (-dy >= pull && (child == null || !child.canScrollVertically(1))) startLoadMore();
        }
        return super.dispatchTouchEvent(ev);
    }
}
