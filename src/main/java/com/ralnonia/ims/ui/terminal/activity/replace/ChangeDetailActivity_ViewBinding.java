/*
 * Looks up each widget of the replacement-detail screen in a view hierarchy, stores it in the
 * matching field of a ChangeDetailActivity, and wires click listeners on nine of those widgets
 * back to the activity. The constructor does all lookups and wiring in one pass and keeps the
 * activity and the nine clickable views in its own fields. unbind reverses this by nulling every
 * activity field the constructor set and detaching each listener. The constructor must run before
 * the activity reads any bound field, and unbind may run only once per binding object.
 */
package com.ralnonia.ims.ui.terminal.activity.replace;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.Button;
import com.ralnonia.ims.R;
import com.zcw.togglebutton.ToggleButton;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Acts as the Unbinder handle for one activity instance. Whether target is null is the only record
 * of whether the bindings are still live, and unbind checks it.
 */
public class ChangeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, then null for good.
   */
  private ChangeDetailActivity target;

  /**
   * Each of the nine View fields here keeps one clickable widget so unbind can remove its
   * listener. They are set only in the constructor and read only in unbind.
   */
  private View view2131755401;

  private View view2131755402;

  private View view2131755403;

  private View view2131755405;

  private View view2131755407;

  private View view2131755430;

  private View view2131755366;

  private View view2131755397;

  private View view2131755400;

  @UiThread
  public ChangeDetailActivity_ViewBinding(ChangeDetailActivity target) {
    // Binds against the window's decor view, so any widget in the activity's whole window
    // hierarchy can be found. The window must already hold its content, or the required lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeDetailActivity_ViewBinding(final ChangeDetailActivity target, View source) {
    // Each required lookup throws if its id is missing from source or, for typed lookups, if the
    // view has a different class. The quoted text naming the field, and the method where there is
    // one, goes into that error message. Lookups run in order, so a failure leaves the earlier
    // fields already assigned on target.
    this.target = target;

    // Reused as a temporary for every widget that needs both a field and a click listener.
    View view;
    // Fetches and casts each display-only widget in one call. The class argument must match the
    // field's declared type or the lookup fails.
    target.titleleftImg = Utils.findRequiredViewAsType(source, R.id.titleleftImg, "field 'titleleftImg'", ImageView.class);
    target.titlerightImg = Utils.findRequiredViewAsType(source, R.id.titlerightImg, "field 'titlerightImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMername = Utils.findRequiredViewAsType(source, R.id.tv_mername, "field 'tvMername'", TextView.class);
    target.tvMerId = Utils.findRequiredViewAsType(source, R.id.tv_mer_id, "field 'tvMerId'", TextView.class);
    target.tvTermNo = Utils.findRequiredViewAsType(source, R.id.tv_term_no, "field 'tvTermNo'", TextView.class);
    target.edtTermMact = Utils.findRequiredViewAsType(source, R.id.edt_term_mact, "field 'edtTermMact'", EditText.class);
    target.edtTermType = Utils.findRequiredViewAsType(source, R.id.edt_term_type, "field 'edtTermType'", EditText.class);
    target.edtCommType = Utils.findRequiredViewAsType(source, R.id.edt_comm_type, "field 'edtCommType'", EditText.class);
    target.edtPosType = Utils.findRequiredViewAsType(source, R.id.edt_pos_type, "field 'edtPosType'", EditText.class);
    target.edtPosSn = Utils.findRequiredViewAsType(source, R.id.edt_pos_sn, "field 'edtPosSn'", EditText.class);
    target.edtFixAddr = Utils.findRequiredViewAsType(source, R.id.edt_fix_addr, "field 'edtFixAddr'", EditText.class);
    target.edtPremark = Utils.findRequiredViewAsType(source, R.id.edt_premark, "field 'edtPremark'", EditText.class);
    target.tvMerchantName = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name, "field 'tvMerchantName'", TextView.class);
    target.tvNewTermNo = Utils.findRequiredViewAsType(source, R.id.tv_new_term_no, "field 'tvNewTermNo'", TextView.class);
    // Clickable widgets are looked up untyped first, so the same View can be cast into the field,
    // kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.edt_new_term_mactf, "field 'edtNewTermMactf' and method 'onClick'");
    target.edtNewTermMactf = Utils.castView(view, R.id.edt_new_term_mactf, "field 'edtNewTermMactf'", EditText.class);
    // Keeping the view here lets unbind reach it, because unbind nulls the activity's own field
    // before it clears the listeners.
    view2131755401 = view;
    // ButterKnife's DebouncingOnClickListener suppresses a rapid second click so target's handler
    // does not run twice for one tap. doClick is what it calls for each accepted click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on. The eight widgets wired this way all report to the same
        // onClick, which can tell them apart by the view it receives.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_new_term_type, "field 'edtNewTermType' and method 'onClick'");
    target.edtNewTermType = Utils.castView(view, R.id.edt_new_term_type, "field 'edtNewTermType'", EditText.class);
    view2131755402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_new_comm_type, "field 'edtNewCommType' and method 'onClick'");
    target.edtNewCommType = Utils.castView(view, R.id.edt_new_comm_type, "field 'edtNewCommType'", EditText.class);
    view2131755403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_new_pos_type, "field 'edtNewPosType' and method 'onClick'");
    target.edtNewPosType = Utils.castView(view, R.id.edt_new_pos_type, "field 'edtNewPosType'", EditText.class);
    view2131755405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_new_pos_sn, "field 'edtNewPosSn' and method 'onClick'");
    target.edtNewPosSn = Utils.castView(view, R.id.edt_new_pos_sn, "field 'edtNewPosSn'", EditText.class);
    view2131755407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two inputs get no listener, so they are bound like the display-only fields above.
    target.edt_new_reason = Utils.findRequiredViewAsType(source, R.id.edt_new_reason, "field 'edt_new_reason'", EditText.class);
    target.edtNewPremark = Utils.findRequiredViewAsType(source, R.id.edt_new_premark, "field 'edtNewPremark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_replace_submit, "field 'btnReplaceSubmit' and method 'onClick'");
    target.btnReplaceSubmit = Utils.castView(view, R.id.btn_replace_submit, "field 'btnReplaceSubmit'", Button.class);
    view2131755430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both toggle buttons, tbOld and tabNew, report through the same onClick as the edit fields
    // and the submit button.
    view = Utils.findRequiredView(source, R.id.tb_old, "field 'tbOld' and method 'onClick'");
    target.tbOld = Utils.castView(view, R.id.tb_old, "field 'tbOld'", ToggleButton.class);
    view2131755366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llTabOld = Utils.findRequiredViewAsType(source, R.id.ll_tab_old, "field 'llTabOld'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tab_new, "field 'tabNew' and method 'onClick'");
    target.tabNew = Utils.castView(view, R.id.tab_new, "field 'tabNew'", ToggleButton.class);
    view2131755397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llTbNew = Utils.findRequiredViewAsType(source, R.id.ll_tb_new, "field 'llTbNew'", LinearLayout.class);
    // Twelve radio buttons in true/false pairs, six with the plain prefix and six with the New
    // prefix, are bound only as fields. None of them gets a listener here.
    target.rbTerminalPinpadTrue = Utils.findRequiredViewAsType(source, R.id.rb_terminal_pinpad_true, "field 'rbTerminalPinpadTrue'", RadioButton.class);
    target.rbTerminalPinpadFalse = Utils.findRequiredViewAsType(source, R.id.rb_terminal_pinpad_false, "field 'rbTerminalPinpadFalse'", RadioButton.class);
    target.rbTerminalConnedTrue = Utils.findRequiredViewAsType(source, R.id.rb_terminal_conned_true, "field 'rbTerminalConnedTrue'", RadioButton.class);
    target.rbTerminalConnedFalse = Utils.findRequiredViewAsType(source, R.id.rb_terminal_conned_false, "field 'rbTerminalConnedFalse'", RadioButton.class);
    target.rbTerminalSignedTrue = Utils.findRequiredViewAsType(source, R.id.rb_terminal_signed_true, "field 'rbTerminalSignedTrue'", RadioButton.class);
    target.rbTerminalSignedFalse = Utils.findRequiredViewAsType(source, R.id.rb_terminal_signed_false, "field 'rbTerminalSignedFalse'", RadioButton.class);
    target.rbTerminalNewPinpadTrue = Utils.findRequiredViewAsType(source, R.id.rb_terminal_new_pinpad_true, "field 'rbTerminalNewPinpadTrue'", RadioButton.class);
    target.rbTerminalNewPinpadFalse = Utils.findRequiredViewAsType(source, R.id.rb_terminal_new_pinpad_false, "field 'rbTerminalNewPinpadFalse'", RadioButton.class);
    target.rbTerminalNewConnedTrue = Utils.findRequiredViewAsType(source, R.id.rb_terminal_new_conned_true, "field 'rbTerminalNewConnedTrue'", RadioButton.class);
    target.rbTerminalNewConnedFalse = Utils.findRequiredViewAsType(source, R.id.rb_terminal_new_conned_false, "field 'rbTerminalNewConnedFalse'", RadioButton.class);
    target.rbTerminalNewSignedTrue = Utils.findRequiredViewAsType(source, R.id.rb_terminal_new_signed_true, "field 'rbTerminalNewSignedTrue'", RadioButton.class);
    target.rbTerminalNewSignedFalse = Utils.findRequiredViewAsType(source, R.id.rb_terminal_new_signed_false, "field 'rbTerminalNewSignedFalse'", RadioButton.class);
    // The AutoLinearLayout rows and the plain View fields for SN, source, type, price and pay
    // status are bound only as fields and are not clickable.
    target.llSn = Utils.findRequiredViewAsType(source, R.id.ll_sn, "field 'llSn'", AutoLinearLayout.class);
    // Fields typed as plain View need no cast, so findRequiredView alone is enough.
    target.viewSn = Utils.findRequiredView(source, R.id.view_sn, "field 'viewSn'");
    // This widget is the only one wired to onViewClicked rather than onClick.
    view = Utils.findRequiredView(source, R.id.edt_term_channel, "field 'edtTermChannel' and method 'onViewClicked'");
    target.edtTermChannel = Utils.castView(view, R.id.edt_term_channel, "field 'edtTermChannel'", EditText.class);
    view2131755400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument, so the clicked view is dropped here.
        target.onViewClicked();
      }
    });
    target.edtTermSource = Utils.findRequiredViewAsType(source, R.id.edt_term_source, "field 'edtTermSource'", EditText.class);
    target.llSource = Utils.findRequiredViewAsType(source, R.id.ll_source, "field 'llSource'", AutoLinearLayout.class);
    target.viewSource = Utils.findRequiredView(source, R.id.view_source, "field 'viewSource'");
    target.edtType = Utils.findRequiredViewAsType(source, R.id.edt_type, "field 'edtType'", EditText.class);
    target.llPosType = Utils.findRequiredViewAsType(source, R.id.ll_pos_type, "field 'llPosType'", AutoLinearLayout.class);
    target.viewType = Utils.findRequiredView(source, R.id.view_type, "field 'viewType'");
    target.edtPrice = Utils.findRequiredViewAsType(source, R.id.edt_price, "field 'edtPrice'", EditText.class);
    target.llPosPrice = Utils.findRequiredViewAsType(source, R.id.ll_pos_price, "field 'llPosPrice'", AutoLinearLayout.class);
    target.edtNewType = Utils.findRequiredViewAsType(source, R.id.edt_new_type, "field 'edtNewType'", EditText.class);
    target.llPosNewType = Utils.findRequiredViewAsType(source, R.id.ll_pos_new_type, "field 'llPosNewType'", AutoLinearLayout.class);
    target.viewNewType = Utils.findRequiredView(source, R.id.view_new_type, "field 'viewNewType'");
    target.edtNewPrice = Utils.findRequiredViewAsType(source, R.id.edt_new_price, "field 'edtNewPrice'", EditText.class);
    target.llNewPosPrice = Utils.findRequiredViewAsType(source, R.id.ll_new_pos_price, "field 'llNewPosPrice'", AutoLinearLayout.class);
    target.edtNewPayStatus = Utils.findRequiredViewAsType(source, R.id.edt_new_pay_status, "field 'edtNewPayStatus'", EditText.class);
    target.llNewPayStatus = Utils.findRequiredViewAsType(source, R.id.ll_new_pay_status, "field 'llNewPayStatus'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local first lets the rest of the method null the activity's fields
    // while this binding already counts as cleared.
    ChangeDetailActivity target = this.target;
    // A second call to unbind fails here instead of running into null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so if a later line throws, another call still reports the
    // binding as cleared rather than running the clearing twice.
    this.target = null;

    // Nulls every field the constructor assigned, in the same order, so the activity holds no
    // bound view references after unbind. Any field added to the constructor needs a matching line
    // here.
    target.titleleftImg = null;
    target.titlerightImg = null;
    target.tvTitle = null;
    target.tvMername = null;
    target.tvMerId = null;
    target.tvTermNo = null;
    target.edtTermMact = null;
    target.edtTermType = null;
    target.edtCommType = null;
    target.edtPosType = null;
    target.edtPosSn = null;
    target.edtFixAddr = null;
    target.edtPremark = null;
    target.tvMerchantName = null;
    target.tvNewTermNo = null;
    target.edtNewTermMactf = null;
    target.edtNewTermType = null;
    target.edtNewCommType = null;
    target.edtNewPosType = null;
    target.edtNewPosSn = null;
    target.edt_new_reason = null;
    target.edtNewPremark = null;
    target.btnReplaceSubmit = null;
    target.tbOld = null;
    target.llTabOld = null;
    target.tabNew = null;
    target.llTbNew = null;
    target.rbTerminalPinpadTrue = null;
    target.rbTerminalPinpadFalse = null;
    target.rbTerminalConnedTrue = null;
    target.rbTerminalConnedFalse = null;
    target.rbTerminalSignedTrue = null;
    target.rbTerminalSignedFalse = null;
    target.rbTerminalNewPinpadTrue = null;
    target.rbTerminalNewPinpadFalse = null;
    target.rbTerminalNewConnedTrue = null;
    target.rbTerminalNewConnedFalse = null;
    target.rbTerminalNewSignedTrue = null;
    target.rbTerminalNewSignedFalse = null;
    target.llSn = null;
    target.viewSn = null;
    target.edtTermChannel = null;
    target.edtTermSource = null;
    target.llSource = null;
    target.viewSource = null;
    target.edtType = null;
    target.llPosType = null;
    target.viewType = null;
    target.edtPrice = null;
    target.llPosPrice = null;
    target.edtNewType = null;
    target.llPosNewType = null;
    target.viewNewType = null;
    target.edtNewPrice = null;
    target.llNewPosPrice = null;
    target.edtNewPayStatus = null;
    target.llNewPayStatus = null;

    // Each listener is an anonymous class that holds the final target parameter, so removing it
    // drops that link from the view to the activity. Each view field is nulled right after because
    // nothing else reads it.
    view2131755401.setOnClickListener(null);
    view2131755401 = null;
    view2131755402.setOnClickListener(null);
    view2131755402 = null;
    view2131755403.setOnClickListener(null);
    view2131755403 = null;
    view2131755405.setOnClickListener(null);
    view2131755405 = null;
    view2131755407.setOnClickListener(null);
    view2131755407 = null;
    view2131755430.setOnClickListener(null);
    view2131755430 = null;
    view2131755366.setOnClickListener(null);
    view2131755366 = null;
    view2131755397.setOnClickListener(null);
    view2131755397 = null;
    view2131755400.setOnClickListener(null);
    view2131755400 = null;
  }
}
