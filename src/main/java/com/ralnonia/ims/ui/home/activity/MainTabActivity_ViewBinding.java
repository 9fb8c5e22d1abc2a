/*
 * Binds the view with id R.id.tab into MainTabActivity's pagerBottomTabLayout and clears that
 * field again on unbind. findRequiredViewAsType fails when no such view exists under the root.
 */
package com.ralnonia.ims.ui.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnonia.ims.R;

import me.majiajie.pagerbottomtabstrip.PagerBottomTabLayout;

public class MainTabActivity_ViewBinding implements Unbinder {
  private MainTabActivity target;

  @UiThread
  public MainTabActivity_ViewBinding(MainTabActivity target) {
    // Searches from the window's decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainTabActivity_ViewBinding(MainTabActivity target, View source) {
    this.target = target;

    target.pagerBottomTabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'pagerBottomTabLayout'", PagerBottomTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainTabActivity target = this.target;
    // A second unbind throws, because the first one sets the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pagerBottomTabLayout = null;
  }
}
