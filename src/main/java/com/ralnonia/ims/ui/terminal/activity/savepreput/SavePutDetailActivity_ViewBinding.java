/*
 * Binds the views of SavePutDetailActivity's layout to its fields, wires their clicks, and clears
 * both on unbind. The constructor looks up each id under a root view, casts it to the field's
 * class and stores it in the activity. For the six clickable views it also keeps the View in one
 * of this class's own fields and sets a DebouncingOnClickListener that calls back into the
 * activity. unbind may run only once. Afterwards the activity's bound fields are null, and the six
 * views no longer hold listeners, so they no longer reference the activity.
 */
package com.ralnonia.ims.ui.terminal.activity.savepreput;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.Button;
import com.ralnonia.ims.R;
import com.zhy.autolayout.AutoLinearLayout;

public class SavePutDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null and uses that null to detect a second call.
   */
  private SavePutDetailActivity target;

  /**
   * The six View fields each keep one clickable view so unbind can remove its listener; each
   * listener captures target.
   */
  private View view2131755373;

  private View view2131755433;

  private View view2131755439;

  private View view2131755434;

  private View view2131755376;

  private View view2131755400;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole window. The
   * content view must already be in place, or the required lookups fail.
   */
  @UiThread
  public SavePutDetailActivity_ViewBinding(SavePutDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id, or a view of the wrong class, makes the butterknife
   * Utils helpers throw. The quoted text names the field in that exception's message.
   */
  @UiThread
  public SavePutDetailActivity_ViewBinding(final SavePutDetailActivity target, View source) {
    this.target = target;

    // view is reused for each clickable lookup, so one View can be cast into the activity's field
    // and also kept here for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.edt_term_mact, "field 'edtTermMact' and method 'onClick'");
    target.edtTermMact = Utils.castView(view, R.id.edt_term_mact, "field 'edtTermMact'", EditText.class);
    view2131755373 = view;
    // This listener and the next four call the activity's onClick with the clicked view, so
    // onClick must tell those five sources apart by that view. The debouncing base ignores a click
    // that follows another too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClick(clickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_termtype, "field 'edt_termtype' and method 'onClick'");
    target.edt_termtype = Utils.castView(view, R.id.edt_termtype, "field 'edt_termtype'", EditText.class);
    view2131755433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClick(clickView);
      }
    });
    // The save button is wired to the same onClick as the edit fields.
    view = Utils.findRequiredView(source, R.id.btn_save_preput, "field 'btnSavePreput' and method 'onClick'");
    target.btnSavePreput = Utils.castView(view, R.id.btn_save_preput, "field 'btnSavePreput'", Button.class);
    view2131755439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClick(clickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_commtype, "field 'edt_commtype' and method 'onClick'");
    target.edt_commtype = Utils.castView(view, R.id.edt_commtype, "field 'edt_commtype'", EditText.class);
    view2131755434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClick(clickView);
      }
    });
    // These three edit fields are bound without a listener, as are the text views, radio buttons
    // and layouts below, so no View is kept for them.
    target.edt_term_sn = Utils.findRequiredViewAsType(source, R.id.edt_term_sn, "field 'edt_term_sn'", EditText.class);
    target.edt_addr = Utils.findRequiredViewAsType(source, R.id.edt_addr, "field 'edt_addr'", EditText.class);
    target.edt_premark = Utils.findRequiredViewAsType(source, R.id.edt_premark, "field 'edt_premark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edt_pos_type, "field 'edt_pos_type' and method 'onClick'");
    target.edt_pos_type = Utils.castView(view, R.id.edt_pos_type, "field 'edt_pos_type'", EditText.class);
    view2131755376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClick(clickView);
      }
    });
    target.tvMerchname = Utils.findRequiredViewAsType(source, R.id.tv_merchname, "field 'tvMerchname'", TextView.class);
    target.tvMerchId = Utils.findRequiredViewAsType(source, R.id.tv_merchId, "field 'tvMerchId'", TextView.class);
    target.tvTermNo = Utils.findRequiredViewAsType(source, R.id.tv_term_no, "field 'tvTermNo'", TextView.class);
    // The radio buttons come in true/false pairs for pinpad, conned and signed, six buttons in
    // all.
    target.rbTerminalPinpadTrue = Utils.findRequiredViewAsType(source, R.id.rb_terminal_pinpad_true, "field 'rbTerminalPinpadTrue'", RadioButton.class);
    target.rbTerminalPinpadFalse = Utils.findRequiredViewAsType(source, R.id.rb_terminal_pinpad_false, "field 'rbTerminalPinpadFalse'", RadioButton.class);
    target.rbTerminalConnedTrue = Utils.findRequiredViewAsType(source, R.id.rb_terminal_conned_true, "field 'rbTerminalConnedTrue'", RadioButton.class);
    target.rbTerminalConnedFalse = Utils.findRequiredViewAsType(source, R.id.rb_terminal_conned_false, "field 'rbTerminalConnedFalse'", RadioButton.class);
    target.rbTerminalSignedTrue = Utils.findRequiredViewAsType(source, R.id.rb_terminal_signed_true, "field 'rbTerminalSignedTrue'", RadioButton.class);
    target.rbTerminalSignedFalse = Utils.findRequiredViewAsType(source, R.id.rb_terminal_signed_false, "field 'rbTerminalSignedFalse'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.edt_term_channel, "field 'edtTermChannel' and method 'onViewClicked'");
    target.edtTermChannel = Utils.castView(view, R.id.edt_term_channel, "field 'edtTermChannel'", EditText.class);
    view2131755400 = view;
    // This listener calls onViewClicked with no argument, unlike the five above, so that handler
    // never receives the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked();
      }
    });
    target.llSn = Utils.findRequiredViewAsType(source, R.id.ll_sn, "field 'llSn'", AutoLinearLayout.class);
    // viewSn and viewType are bound as plain View, since no class is given to cast to.
    target.viewSn = Utils.findRequiredView(source, R.id.view_sn, "field 'viewSn'");
    target.edtType = Utils.findRequiredViewAsType(source, R.id.edt_type, "field 'edtType'", EditText.class);
    target.llPosType = Utils.findRequiredViewAsType(source, R.id.ll_pos_type, "field 'llPosType'", AutoLinearLayout.class);
    target.viewType = Utils.findRequiredView(source, R.id.view_type, "field 'viewType'");
    target.edtPrice = Utils.findRequiredViewAsType(source, R.id.edt_price, "field 'edtPrice'", EditText.class);
    target.llPosPrice = Utils.findRequiredViewAsType(source, R.id.ll_pos_price, "field 'llPosPrice'", AutoLinearLayout.class);
    target.edtPayStatus = Utils.findRequiredViewAsType(source, R.id.edt_pay_status, "field 'edtPayStatus'", EditText.class);
    target.llPayStatus = Utils.findRequiredViewAsType(source, R.id.ll_pay_status, "field 'llPayStatus'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is nulled before any other work, so a second
    // call sees null and throws instead of clearing twice.
    SavePutDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the 27 activity fields set in the constructor is cleared, so the activity stops
    // referencing its views.
    target.edtTermMact = null;
    target.edt_termtype = null;
    target.btnSavePreput = null;
    target.edt_commtype = null;
    target.edt_term_sn = null;
    target.edt_addr = null;
    target.edt_premark = null;
    target.edt_pos_type = null;
    target.tvMerchname = null;
    target.tvMerchId = null;
    target.tvTermNo = null;
    target.rbTerminalPinpadTrue = null;
    target.rbTerminalPinpadFalse = null;
    target.rbTerminalConnedTrue = null;
    target.rbTerminalConnedFalse = null;
    target.rbTerminalSignedTrue = null;
    target.rbTerminalSignedFalse = null;
    target.edtTermChannel = null;
    target.llSn = null;
    target.viewSn = null;
    target.edtType = null;
    target.llPosType = null;
    target.viewType = null;
    target.edtPrice = null;
    target.llPosPrice = null;
    target.edtPayStatus = null;
    target.llPayStatus = null;

    // Removing each listener releases the anonymous listener that holds the activity as target;
    // the six View fields are then cleared too.
    view2131755373.setOnClickListener(null);
    view2131755373 = null;
    view2131755433.setOnClickListener(null);
    view2131755433 = null;
    view2131755439.setOnClickListener(null);
    view2131755439 = null;
    view2131755434.setOnClickListener(null);
    view2131755434 = null;
    view2131755376.setOnClickListener(null);
    view2131755376 = null;
    view2131755400.setOnClickListener(null);
    view2131755400 = null;
  }
}
