/*
 * Connects HomeFrag's layout to the fragment. The constructor looks up seven views in the given
 * root, stores six of them in the fragment's fields, and sends clicks on five of them to one
 * onClick(View). That method gets the clicked view and has to branch on it, since every listener
 * here calls it. unbind() first nulls the six fields and then detaches the five listeners through
 * the views that this object kept.
 */
package com.ralnonia.ims.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ralnonia.ims.R;

/**
 * Butter Knife binding for HomeFrag: binds its views and click handlers. unbind() clears them
 * and may run once only; a second call throws IllegalStateException.
 */
public class HomeFrag_ViewBinding implements Unbinder {
  private HomeFrag target;

  // Views that got a click listener, kept so that unbind() can remove it.
  private View viewBtnCAdd;
  private View viewBtnCM;
  private View viewBtnDM;
  private View viewLayoutRefresh;
  private View viewBtnOnline;

  /**
   * Only this two-argument form exists, so the caller passes the fragment's inflated root as
   * source. A missing id, or a view of the wrong class, makes findRequiredView or castView throw
   * IllegalStateException naming the quoted field or method.
   */
  @UiThread
  public HomeFrag_ViewBinding(final HomeFrag target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_c_add, "field 'btnCAdd' and method 'onClick'");
    target.btnCAdd = Utils.castView(view, R.id.btn_c_add, "field 'btnCAdd'", LinearLayout.class);
    viewBtnCAdd = view;
    // DebouncingOnClickListener drops a click that arrives before its re-enable has run on the
    // main thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_c_m, "field 'btnCM' and method 'onClick'");
    target.btnCM = Utils.castView(view, R.id.btn_c_m, "field 'btnCM'", LinearLayout.class);
    viewBtnCM = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_d_m, "field 'btnDM' and method 'onClick'");
    target.btnDM = Utils.castView(view, R.id.btn_d_m, "field 'btnDM'", LinearLayout.class);
    viewBtnDM = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two are bound without listeners, so unbind() only nulls their fields and no view
    // reference is kept for them.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_refresh, "field 'layout_refresh' and method 'onClick'");
    target.layout_refresh = Utils.castView(view, R.id.layout_refresh, "field 'layout_refresh'", LinearLayout.class);
    viewLayoutRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_online gets a handler but no field, so viewBtnOnline is the only reference to it and the
    // only way unbind() can reach it.
    view = Utils.findRequiredView(source, R.id.btn_online, "method 'onClick'");
    viewBtnOnline = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and clearing target first makes a repeated call fail on the guard with a clear
    // message, instead of with a NullPointerException further down.
    HomeFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCAdd = null;
    target.btnCM = null;
    target.btnDM = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.layout_refresh = null;

    // Listeners are removed through the kept views and not through the fragment fields, which were
    // just nulled; btn_online never had a field.
    viewBtnCAdd.setOnClickListener(null);
    viewBtnCAdd = null;
    viewBtnCM.setOnClickListener(null);
    viewBtnCM = null;
    viewBtnDM.setOnClickListener(null);
    viewBtnDM = null;
    viewLayoutRefresh.setOnClickListener(null);
    viewLayoutRefresh = null;
    viewBtnOnline.setOnClickListener(null);
    viewBtnOnline = null;
  }
}
