/*
 * Connects a TerminalPutFrag to the views inside a given root view. The constructor looks up each
 * required view by id, stores it in the fragment's fields and attaches a debounced click handler
 * to the search layout. unbind() reverses this: it nulls the fields and removes the listener. The
 * binding keeps its own reference to the clickable view so it can remove the listener after the
 * fragment's field is cleared.
 */
package com.ralnonia.ims.ui.terminal.fragment.preput;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralnonia.ims.R;

/**
 * Butter Knife binding for TerminalPutFrag: binds its views and click handlers. unbind() clears them
 * and may run once only; a second call throws IllegalStateException.
 */
public class TerminalPutFrag_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind() sets it to null, which is how a second unbind() is detected.
   */
  private TerminalPutFrag target;

  // Views that got a click listener, kept so that unbind() can remove it.
  private View viewLayoutSearch;

  @UiThread
  public TerminalPutFrag_ViewBinding(final TerminalPutFrag target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has another type; the quoted text
    // names the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.xrecyclerview, "field 'mRecyclerView'", XRecyclerView.class);
    target.edtSeachInfo = Utils.findRequiredViewAsType(source, R.id.edt_seachInfo, "field 'edtSeachInfo'", EditText.class);
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'imgSearch'", ImageView.class);
    // One lookup serves both the field and the click handler, so the message mentions both.
    view = Utils.findRequiredView(source, R.id.layout_search, "field 'layout_search' and method 'onClick'");
    target.layout_search = Utils.castView(view, R.id.layout_search, "field 'layout_search'", LinearLayout.class);
    // Saved separately because unbind() clears target.layout_search before it removes the
    // listener.
    viewLayoutSearch = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled.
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
    TerminalPutFrag target = this.target;
    // A second call finds null here and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding does not keep the fragment alive once unbound.
    this.target = null;

    target.mRecyclerView = null;
    target.edtSeachInfo = null;
    target.imgSearch = null;
    target.layout_search = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    viewLayoutSearch.setOnClickListener(null);
    viewLayoutSearch = null;
  }
}
