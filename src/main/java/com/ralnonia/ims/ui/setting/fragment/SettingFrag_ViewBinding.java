/*
 * Binds SettingFrag's name label, logout button and two RyxTextView fields from the source view,
 * and routes debounced logout clicks to the fragment's onClick(View). unbind() nulls the four
 * fields and then removes that one listener.
 */
package com.ralnonia.ims.ui.setting.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnonia.common.widget.RyxTextView;
import com.ralnonia.ims.R;
import com.rey.material.widget.Button;

/**
 * Butter Knife binding for SettingFrag: binds its views and click handlers. unbind() clears them
 * and may run once only; a second call throws IllegalStateException.
 */
public class SettingFrag_ViewBinding implements Unbinder {
  private SettingFrag target;

  // Views that got a click listener, kept so that unbind() can remove it.
  private View viewBtnLogout;

  @UiThread
  public SettingFrag_ViewBinding(final SettingFrag target, View source) {
    this.target = target;

    View view;
    // The field mName is filled from the view with id tv_name; only the description string uses
    // the field name.
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'onClick'");
    target.btnLogout = Utils.castView(view, R.id.btn_logout, "field 'btnLogout'", Button.class);
    viewBtnLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These RyxTextView fields get no listener, so unbind() only nulls them.
    target.tvPosMerNum = Utils.findRequiredViewAsType(source, R.id.tv_pos_mer_num, "field 'tvPosMerNum'", RyxTextView.class);
    target.tvWxMerNum = Utils.findRequiredViewAsType(source, R.id.tv_wx_mer_num, "field 'tvWxMerNum'", RyxTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.btnLogout = null;
    target.tvPosMerNum = null;
    target.tvWxMerNum = null;

    // Removing the listener drops the captured fragment reference that the button would otherwise
    // keep.
    viewBtnLogout.setOnClickListener(null);
    viewBtnLogout = null;
  }
}
