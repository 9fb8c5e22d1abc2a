package com.ralnonia.ims.ui.terminal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnonia.ims.R;

/**
 * Butter Knife binding for TerminalActivity: binds its views. unbind() clears them
 * and may run once only; a second call throws IllegalStateException.
 */
public class TerminalActivity_ViewBinding implements Unbinder {
  private TerminalActivity target;

  @UiThread
  public TerminalActivity_ViewBinding(TerminalActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TerminalActivity_ViewBinding(TerminalActivity target, View source) {
    this.target = target;

    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TerminalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTab = null;
  }
}
