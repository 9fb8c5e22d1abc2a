/*
 * Connects MachineListActivity's RecyclerView and TwinklingRefreshLayout to its fields; no click
 * handlers are bound here. Both views are resolved once by id from the given root, and unbind()
 * nulls them.
 */
package com.ralnonia.ims.ui.terminal.activity.machine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ralnonia.ims.R;

/**
 * Butter Knife binding for MachineListActivity: binds its views. unbind() clears them
 * and may run once only; a second call throws IllegalStateException.
 */
public class MachineListActivity_ViewBinding implements Unbinder {
  private MachineListActivity target;

  @UiThread
  public MachineListActivity_ViewBinding(MachineListActivity target) {
    // The decor view is the root, so this needs the activity's content to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MachineListActivity_ViewBinding(MachineListActivity target, View source) {
    this.target = target;

    // A missing view, or one of another type, throws IllegalStateException that names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MachineListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first turns a second unbind() into the exception above.
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
