/*
 * Connects SettingActivity's logout button, version text and change-password row to its fields,
 * and sends taps on both the logout button and the row to onClick(View). The constructor resolves
 * each view by id from the given root and casts it, throwing IllegalStateException when one is
 * missing or of another type; unbind() clears the fields and both listeners.
 */
package com.ralnonia.ims.ui.setting.setact;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnonia.ims.R;
import com.rey.material.widget.Button;

/**
 * Butter Knife binding for SettingActivity: binds its views and click handlers. unbind() clears them
 * and may run once only; a second call throws IllegalStateException.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  // Views that got a click listener, kept so that unbind() can remove it.
  private View viewBtnLogout;
  private View viewBtnChangepw;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Roots the lookups at the window's decor view, which holds the ids only after the activity's
    // content is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'onClick'");
    target.btnLogout = Utils.castView(view, R.id.btn_logout, "field 'btnLogout'", Button.class);
    viewBtnLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both views reach the same handler with the tapped view, so onClick must tell logout from
        // change password by the view's id.
        target.onClick(p0);
      }
    });
    target.tvVersionCode = Utils.findRequiredViewAsType(source, R.id.tv_version_code, "field 'tvVersionCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_changepw, "field 'btn_changepw' and method 'onClick'");
    // btn_changepw is cast to a LinearLayout, not a button; the cast fails at once if the layout
    // gives it another type.
    target.btn_changepw = Utils.castView(view, R.id.btn_changepw, "field 'btn_changepw'", LinearLayout.class);
    viewBtnChangepw = view;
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
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so any later unbind() fails at the check instead of clearing the
    // activity again.
    this.target = null;

    target.btnLogout = null;
    target.tvVersionCode = null;
    target.btn_changepw = null;

    // Each listener captures the activity, so both are removed before their view references are
    // dropped.
    viewBtnLogout.setOnClickListener(null);
    viewBtnLogout = null;
    viewBtnChangepw.setOnClickListener(null);
    viewBtnChangepw = null;
  }
}
