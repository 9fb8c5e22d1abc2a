/*
 * Binds TerminalChangeFrag's views from a source View and wires the search layout's click to
 * onClick, then undoes all of it in unbind. The constructor fills the target's fields and keeps
 * the clicked view so unbind can detach its listener; unbind may run only once.
 */
package com.ralnonia.ims.ui.terminal.fragment.replace;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralnonia.ims.R;

public class TerminalChangeFrag_ViewBinding implements Unbinder {
  private TerminalChangeFrag target;

  /**
   * The search layout view, held only so unbind can clear its click listener.
   */
  private View view2131755257;

  @UiThread
  public TerminalChangeFrag_ViewBinding(final TerminalChangeFrag target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.xrecyclerview, "field 'mRecyclerView'", XRecyclerView.class);
    target.edtSeachInfo = Utils.findRequiredViewAsType(source, R.id.edt_seachInfo, "field 'edtSeachInfo'", EditText.class);
    // One lookup serves both the field and the click handler, so the view is found once and then
    // cast to LinearLayout.
    view = Utils.findRequiredView(source, R.id.layout_search, "field 'layout_search' and method 'onClick'");
    target.layout_search = Utils.castView(view, R.id.layout_search, "field 'layout_search'", LinearLayout.class);
    view2131755257 = view;
    // Clicks go through DebouncingOnClickListener, which filters rapid repeats before doClick
    // forwards to target.onClick.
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
    TerminalChangeFrag target = this.target;
    // A second unbind fails fast, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the fragment holding no bound views once unbind returns.
    target.mRecyclerView = null;
    target.edtSeachInfo = null;
    target.layout_search = null;

    // The listener captured target, so removing it stops this view from reaching the fragment
    // after unbinding.
    view2131755257.setOnClickListener(null);
    view2131755257 = null;
  }
}
