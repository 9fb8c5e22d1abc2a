/*
 * Connects MerchantActivity's search row, search field, list and refresh layout to its fields, and
 * sends taps on the search button to its parameterless onClick(). The constructor looks each view
 * up once by id in the given root and fails at once if one is missing or of another type; unbind()
 * later drops every field and the listener.
 */
package com.ralnonia.ims.ui.merchant.activity.MerchList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ralnonia.ims.R;

/**
 * Butter Knife binding for MerchantActivity: binds its views and click handlers. unbind() clears them
 * and may run once only; a second call throws IllegalStateException.
 */
public class MerchantActivity_ViewBinding implements Unbinder {
  private MerchantActivity target;

  // Views that got a click listener, kept so that unbind() can remove it.
  private View viewBtnSearch;

  @UiThread
  public MerchantActivity_ViewBinding(MerchantActivity target) {
    // Uses the window's decor view as the root, so this must run after the activity has set its
    // content; before that, the first required lookup throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantActivity_ViewBinding(final MerchantActivity target, View source) {
    this.target = target;

    View view;
    target.layout_search = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'layout_search'", LinearLayout.class);
    target.edt_search = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edt_search'", EditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    // btn_search has no field in the activity; only viewBtnSearch keeps it, so that unbind() can
    // reach it.
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onClick'");
    viewBtnSearch = view;
    // The debouncing listener drops taps that arrive while one is being handled, so a quick double
    // tap runs the search once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the views are cleared, so a second unbind() stops at the check above
    // instead of clearing twice.
    this.target = null;

    target.layout_search = null;
    target.edt_search = null;
    target.recyclerview = null;
    target.refreshLayout = null;

    // The anonymous listener holds the activity, so removing it stops the button from keeping the
    // activity reachable after unbind().
    viewBtnSearch.setOnClickListener(null);
    viewBtnSearch = null;
  }
}
