/*
 * Connects OnlineCardActivity's wvContent field to the WebView with id wv_content, found under the
 * window's decor view or under a given root view. unbind() later sets that field back to null. The
 * one-argument constructor searches the decor view, so the activity's content view must already be
 * set.
 */
package com.ralnonia.ims.ui.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnonia.ims.R;

/**
 * Butter Knife binding for OnlineCardActivity: binds its views. unbind() clears them
 * and may run once only; a second call throws IllegalStateException.
 */
public class OnlineCardActivity_ViewBinding implements Unbinder {
  private OnlineCardActivity target;

  @UiThread
  public OnlineCardActivity_ViewBinding(OnlineCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineCardActivity_ViewBinding(OnlineCardActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field when no view has this id or the view is not a
    // WebView.
    target.wvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'wvContent'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvContent = null;
  }
}
