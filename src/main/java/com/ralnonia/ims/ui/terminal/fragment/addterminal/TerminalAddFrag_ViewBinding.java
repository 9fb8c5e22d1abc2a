/*
 * Binds TerminalAddFrag's annotated view fields to views in the inflated layout by ID, and sends
 * clicks on the search area, the photo image and the submit button to target.onClick. The
 * constructor does all the binding. unbind clears every field, removes the three listeners and can
 * run only once per instance.
 */
package com.ralnonia.ims.ui.terminal.fragment.addterminal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.Button;
import com.ralnonia.ims.R;
import com.zhy.autolayout.AutoLinearLayout;

public class TerminalAddFrag_ViewBinding implements Unbinder {
  private TerminalAddFrag target;

  /**
   * These three views are kept only so unbind can remove their click listeners.
   */
  private View imgTakePhotoView;
  private View layoutSearchView;
  private View btnApplySubmitView;

  @UiThread
  public TerminalAddFrag_ViewBinding(final TerminalAddFrag target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the ID is missing or the view has the wrong type, and the
    // quoted description goes into that error message.
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    target.tvMerchantName = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name, "field 'tvMerchantName'", TextView.class);
    target.tv_merchantid = Utils.findRequiredViewAsType(source, R.id.tv_merchantid, "field 'tv_merchantid'", TextView.class);
    // findRequiredView is used here instead of the typed lookup because the same view is both cast
    // into the field and given a click listener.
    View view = Utils.findRequiredView(source, R.id.img_take_photo, "field 'img_take_photo' and method 'onClick'");
    target.img_take_photo = Utils.castView(view, R.id.img_take_photo, "field 'img_take_photo'", ImageView.class);
    imgTakePhotoView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a fast double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_terminalno = Utils.findRequiredViewAsType(source, R.id.tv_terminalno, "field 'tv_terminalno'", TextView.class);
    target.edtApply = Utils.findRequiredViewAsType(source, R.id.edt_apply, "field 'edtApply'", EditText.class);
    view = Utils.findRequiredView(source, R.id.layout_search, "field 'layout_search' and method 'onClick'");
    target.layout_search = Utils.castView(view, R.id.layout_search, "field 'layout_search'", LinearLayout.class);
    layoutSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_apply_submit, "field 'btnApplySubmit' and method 'onClick'");
    target.btnApplySubmit = Utils.castView(view, R.id.btn_apply_submit, "field 'btnApplySubmit'", Button.class);
    btnApplySubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layout_header = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'layout_header'", AutoLinearLayout.class);
    target.layout_photo = Utils.findRequiredViewAsType(source, R.id.layout_photo, "field 'layout_photo'", AutoLinearLayout.class);
    target.iv_img_status = Utils.findRequiredViewAsType(source, R.id.iv_img_status, "field 'iv_img_status'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TerminalAddFrag target = this.target;
    // A second call to unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtSearch = null;
    target.tvMerchantName = null;
    target.tv_merchantid = null;
    target.img_take_photo = null;
    target.tv_terminalno = null;
    target.edtApply = null;
    target.layout_search = null;
    target.btnApplySubmit = null;
    target.layout_header = null;
    target.layout_photo = null;
    target.iv_img_status = null;

    // Removing the listeners stops the views from keeping a reference to the fragment through the
    // anonymous listeners.
    imgTakePhotoView.setOnClickListener(null);
    imgTakePhotoView = null;
    layoutSearchView.setOnClickListener(null);
    layoutSearchView = null;
    btnApplySubmitView.setOnClickListener(null);
    btnApplySubmitView = null;
  }
}
