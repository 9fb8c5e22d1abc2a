/*
 * Binds the four @BindView fields of MerchantAddActivity to views found by id, and clears them
 * again in unbind. The one-argument constructor searches the window's decor view, while the
 * two-argument one searches any given root view.
 */
package com.ralnonia.ims.ui.merchant.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnonia.ims.R;
import com.ralnonia.ims.widget.LeadingDotsViews;
import com.zhy.autolayout.AutoLinearLayout;

public class MerchantAddActivity_ViewBinding implements Unbinder {
  private MerchantAddActivity target;

  @UiThread
  public MerchantAddActivity_ViewBinding(MerchantAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantAddActivity_ViewBinding(MerchantAddActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent or the view is of
    // another type. The layout therefore needs all four ids with these exact types.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ldvContent = Utils.findRequiredViewAsType(source, R.id.ldv_content, "field 'ldvContent'", LeadingDotsViews.class);
    target.cFlBaseInfo = Utils.findRequiredViewAsType(source, R.id.c_fl_base_info, "field 'cFlBaseInfo'", FrameLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantAddActivity target = this.target;
    // unbind works once; a second call throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views after unbinding.
    target.tvTitle = null;
    target.ldvContent = null;
    target.cFlBaseInfo = null;
    target.content = null;
  }
}
