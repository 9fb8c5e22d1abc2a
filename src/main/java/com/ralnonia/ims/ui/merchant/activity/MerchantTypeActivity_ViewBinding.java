/*
 * Connects MerchantTypeActivity's two entry rows, ll_quick_add and ll_default_add, to its fields,
 * and sends a tap on either one to the same onViewClicked(View). The constructor resolves each row
 * once by id and casts it, failing at once when the row is absent or not an AutoLinearLayout;
 * unbind() clears both fields and both listeners.
 */
package com.ralnonia.ims.ui.merchant.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnonia.ims.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Butter Knife binding for MerchantTypeActivity: binds its views and click handlers. unbind() clears them
 * and may run once only; a second call throws IllegalStateException.
 */
public class MerchantTypeActivity_ViewBinding implements Unbinder {
  private MerchantTypeActivity target;

  // Views that got a click listener, kept so that unbind() can remove it.
  private View viewLlQuickAdd;
  private View viewLlDefaultAdd;

  @UiThread
  public MerchantTypeActivity_ViewBinding(MerchantTypeActivity target) {
    // Roots the lookups at the decor view, so this works only once the activity's content view has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantTypeActivity_ViewBinding(final MerchantTypeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_quick_add, "field 'llQuickAdd' and method 'onViewClicked'");
    target.llQuickAdd = Utils.castView(view, R.id.ll_quick_add, "field 'llQuickAdd'", AutoLinearLayout.class);
    viewLlQuickAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on, which lets the single handler tell the two rows apart by
        // their id.
        target.onViewClicked(p0);
      }
    });
    // The local view is reused for the second row; viewLlDefaultAdd keeps its own reference for
    // unbind().
    view = Utils.findRequiredView(source, R.id.ll_default_add, "field 'llDefaultAdd' and method 'onViewClicked'");
    target.llDefaultAdd = Utils.castView(view, R.id.ll_default_add, "field 'llDefaultAdd'", AutoLinearLayout.class);
    viewLlDefaultAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind() fail at the null check rather than touch
    // views that were already released.
    this.target = null;

    target.llQuickAdd = null;
    target.llDefaultAdd = null;

    // Both listeners capture the activity, so each is removed before its view reference is
    // dropped.
    viewLlQuickAdd.setOnClickListener(null);
    viewLlQuickAdd = null;
    viewLlDefaultAdd.setOnClickListener(null);
    viewLlDefaultAdd = null;
  }
}
