/*
 * Connects a BusinessInfoFrag to the widgets of a layout that has already been inflated. The
 * constructor finds each view by resource id under the source view and casts it to the expected
 * widget type. It writes the result into the fragment's matching field, and for clickable views it
 * installs a DebouncingOnClickListener that forwards to one of the fragment's handler methods.
 * Those clickable views are also kept in this object's own fields so that unbind can later detach
 * their listeners after the fragment fields are cleared. unbind is meant to run once: it clears
 * every bound fragment field and listener, and a second call throws IllegalStateException.
 */
package com.ralnonia.ims.ui.merchant.fragment.businessinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.Button;
import com.ralnonia.ims.R;
import com.zcw.togglebutton.ToggleButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Implements ButterKnife's Unbinder so the owner can release all bindings through that one
 * interface without knowing the individual fields.
 */
public class BusinessInfoFrag_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind; null afterwards is the marker that the
   * bindings were already cleared, which the check at the start of unbind relies on.
   */
  private BusinessInfoFrag target;

  /**
   * Each view* field holds the same View object that was cast and stored in the fragment. unbind
   * nulls the fragment's fields first and then still needs these references to remove the click
   * listeners. Only views that received a listener have such a field; plain containers, radio
   * widgets and edit fields bound without a handler have none, because nothing needs detaching
   * from them.
   */
  private View viewTbPos;
  private View viewTvMerchantTypeSelect;
  private View viewTvMccSelect;
  private View viewEtDebitDiscount;
  private View viewEtDebitDiscountCap;
  private View viewEtCreditDiscount;
  private View viewEtTerminals;
  private View viewTvSettlementTypeSelect;
  private View viewEtParagraphLimit;
  private View viewEtParagraphCreditDiscount;
  private View viewEtParagraphDebitDiscount;
  private View viewTbWx;
  private View viewTvWxTypeSelect;
  private View viewEtWxDiscount;
  private View viewTvWxPaymentMeansSelect;
  private View viewTbZfb;
  private View viewTvZfbTypeSelect;
  private View viewEtZfbDiscount;
  private View viewTvZfbPaymentMeansSelect;
  private View viewBtnNext;
  private View viewBtnPrev;
  private View viewTvWxTypeSelect2;
  private View viewTvWxTypeSelect3;
  private View viewTvZfbTypeSelect2;
  private View viewTvZfbTypeSelect3;
  private View viewTvQrcodeSettlementTypeSelect;
  private View viewTvCertificateStartDateSelect;
  private View viewTvYingyeTypeSelect;
  private View viewTvYingyeStartDateSelect;
  private View viewTvYingyeEndDateSelect;

  /**
   * The source view must contain every id used below. findRequiredView and castView throw if an id
   * is absent or the widget has another type, and the description string identifies the field in
   * that exception. Because the constructor does not complete in that case, no Unbinder is
   * returned, and any fields assigned before the failure remain set on the fragment.
   */
  @UiThread
  public BusinessInfoFrag_ViewBinding(final BusinessInfoFrag target, View source) {
    // Stored only so that unbind can reach the fragment later. The listeners below capture the
    // final parameter rather than this field, so nulling this field in unbind does not stop them;
    // only removing the listeners does.
    this.target = target;

    // One local is reused for every lookup. Each value is copied into its view* field before the
    // next lookup overwrites it, which keeps a reference for unbind.
    View view;
    // Every clickable view follows the same four steps: find by id, cast with the same id,
    // remember the view, and attach a listener. The description names both the field and the
    // handler method so an error message points at both.
    view = Utils.findRequiredView(source, R.id.tb_pos, "field 'tbPos' and method 'onClick'");
    target.tbPos = Utils.castView(view, R.id.tb_pos, "field 'tbPos'", ToggleButton.class);
    viewTbPos = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before its posted
    // re-enable runs. Rapid repeat taps therefore reach the handler once instead of opening
    // duplicate pickers or triggering navigation twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view itself, so the single onClick handler can tell the many views
        // that share it apart, presumably by id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_merchant_type_select, "field 'tvMerchantTypeSelect' and method 'onClick'");
    target.tvMerchantTypeSelect = Utils.castView(view, R.id.tv_merchant_type_select, "field 'tvMerchantTypeSelect'", TextView.class);
    viewTvMerchantTypeSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mcc_select, "field 'tvMccSelect' and method 'onClick'");
    target.tvMccSelect = Utils.castView(view, R.id.tv_mcc_select, "field 'tvMccSelect'", TextView.class);
    viewTvMccSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // EditText fields are routed to the same onClick handler as the selectors, so any id dispatch
    // in that handler also receives these edit views.
    view = Utils.findRequiredView(source, R.id.et_debit_discount, "field 'etDebitDiscount' and method 'onClick'");
    target.etDebitDiscount = Utils.castView(view, R.id.et_debit_discount, "field 'etDebitDiscount'", EditText.class);
    viewEtDebitDiscount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_debit_discount_cap, "field 'etDebitDiscountCap' and method 'onClick'");
    target.etDebitDiscountCap = Utils.castView(view, R.id.et_debit_discount_cap, "field 'etDebitDiscountCap'", EditText.class);
    viewEtDebitDiscountCap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_credit_discount, "field 'etCreditDiscount' and method 'onClick'");
    target.etCreditDiscount = Utils.castView(view, R.id.et_credit_discount, "field 'etCreditDiscount'", EditText.class);
    viewEtCreditDiscount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_terminals, "field 'etTerminals' and method 'onClick'");
    target.etTerminals = Utils.castView(view, R.id.et_terminals, "field 'etTerminals'", EditText.class);
    viewEtTerminals = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_settlement_type_select, "field 'tvSettlementTypeSelect' and method 'onClick'");
    target.tvSettlementTypeSelect = Utils.castView(view, R.id.tv_settlement_type_select, "field 'tvSettlementTypeSelect'", TextView.class);
    viewTvSettlementTypeSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_paragraph_limit, "field 'etParagraphLimit' and method 'onClick'");
    target.etParagraphLimit = Utils.castView(view, R.id.et_paragraph_limit, "field 'etParagraphLimit'", EditText.class);
    viewEtParagraphLimit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_paragraph_credit_discount, "field 'etParagraphCreditDiscount' and method 'onClick'");
    target.etParagraphCreditDiscount = Utils.castView(view, R.id.et_paragraph_credit_discount, "field 'etParagraphCreditDiscount'", EditText.class);
    viewEtParagraphCreditDiscount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_paragraph_debit_discount, "field 'etParagraphDebitDiscount' and method 'onClick'");
    target.etParagraphDebitDiscount = Utils.castView(view, R.id.et_paragraph_debit_discount, "field 'etParagraphDebitDiscount'", EditText.class);
    viewEtParagraphDebitDiscount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and cast in one call. It is used where no handler is
    // bound, so no view is remembered here and unbind only nulls the fragment field.
    target.llPos = Utils.findRequiredViewAsType(source, R.id.ll_pos, "field 'llPos'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tb_wx, "field 'tbWx' and method 'onClick'");
    target.tbWx = Utils.castView(view, R.id.tb_wx, "field 'tbWx'", ToggleButton.class);
    viewTbWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx_type_select, "field 'tvWxTypeSelect' and method 'onClick'");
    target.tvWxTypeSelect = Utils.castView(view, R.id.tv_wx_type_select, "field 'tvWxTypeSelect'", TextView.class);
    viewTvWxTypeSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_wx_discount, "field 'etWxDiscount' and method 'onClick'");
    target.etWxDiscount = Utils.castView(view, R.id.et_wx_discount, "field 'etWxDiscount'", EditText.class);
    viewEtWxDiscount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx_payment_means_select, "field 'tvWxPaymentMeansSelect' and method 'onClick'");
    target.tvWxPaymentMeansSelect = Utils.castView(view, R.id.tv_wx_payment_means_select, "field 'tvWxPaymentMeansSelect'", TextView.class);
    viewTvWxPaymentMeansSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Another listener-free container, bound the same way as llPos.
    target.llWx = Utils.findRequiredViewAsType(source, R.id.ll_wx, "field 'llWx'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tb_zfb, "field 'tbZfb' and method 'onClick'");
    target.tbZfb = Utils.castView(view, R.id.tb_zfb, "field 'tbZfb'", ToggleButton.class);
    viewTbZfb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zfb_type_select, "field 'tvZfbTypeSelect' and method 'onClick'");
    target.tvZfbTypeSelect = Utils.castView(view, R.id.tv_zfb_type_select, "field 'tvZfbTypeSelect'", TextView.class);
    viewTvZfbTypeSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_zfb_discount, "field 'etZfbDiscount' and method 'onClick'");
    target.etZfbDiscount = Utils.castView(view, R.id.et_zfb_discount, "field 'etZfbDiscount'", EditText.class);
    viewEtZfbDiscount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zfb_payment_means_select, "field 'tvZfbPaymentMeansSelect' and method 'onClick'");
    target.tvZfbPaymentMeansSelect = Utils.castView(view, R.id.tv_zfb_payment_means_select, "field 'tvZfbPaymentMeansSelect'", TextView.class);
    viewTvZfbPaymentMeansSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Another listener-free container; only the fragment field is set.
    target.llZfb = Utils.findRequiredViewAsType(source, R.id.ll_zfb, "field 'llZfb'", AutoLinearLayout.class);
    // Bound before btnNext even though the fields are declared in the other order. The order only
    // affects which missing id is reported first, because every binding is independent.
    view = Utils.findRequiredView(source, R.id.btn_prev, "field 'btnPrev' and method 'onClick'");
    target.btnPrev = Utils.castView(view, R.id.btn_prev, "field 'btnPrev'", Button.class);
    viewBtnPrev = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    // The cast class is the rey material Button from the imports, not android.widget.Button. The
    // layout must use that widget for the cast to succeed.
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Listener-free container; only the fragment field is set, and unbind clears it with the other
    // fields.
    target.llServiceType = Utils.findRequiredViewAsType(source, R.id.ll_service_type, "field 'llServiceType'", AutoLinearLayout.class);
    // The numbered type selectors also share the generic onClick handler, so the handler must
    // recognise each numbered id separately.
    view = Utils.findRequiredView(source, R.id.tv_wx_type_select2, "field 'tvWxTypeSelect2' and method 'onClick'");
    target.tvWxTypeSelect2 = Utils.castView(view, R.id.tv_wx_type_select2, "field 'tvWxTypeSelect2'", TextView.class);
    viewTvWxTypeSelect2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx_type_select3, "field 'tvWxTypeSelect3' and method 'onClick'");
    target.tvWxTypeSelect3 = Utils.castView(view, R.id.tv_wx_type_select3, "field 'tvWxTypeSelect3'", TextView.class);
    viewTvWxTypeSelect3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zfb_type_select2, "field 'tvZfbTypeSelect2' and method 'onClick'");
    target.tvZfbTypeSelect2 = Utils.castView(view, R.id.tv_zfb_type_select2, "field 'tvZfbTypeSelect2'", TextView.class);
    viewTvZfbTypeSelect2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zfb_type_select3, "field 'tvZfbTypeSelect3' and method 'onClick'");
    target.tvZfbTypeSelect3 = Utils.castView(view, R.id.tv_zfb_type_select3, "field 'tvZfbTypeSelect3'", TextView.class);
    viewTvZfbTypeSelect3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This container is cast to AutoRelativeLayout, unlike the AutoLinearLayout containers above.
    // Changing the layout's widget type here requires changing this class argument too.
    target.llParagraphLimit = Utils.findRequiredViewAsType(source, R.id.ll_paragraph_limit, "field 'llParagraphLimit'", AutoRelativeLayout.class);
    // The radio buttons and their group get no listener from this class. Any reaction to a
    // selection change has to be wired up by the fragment itself.
    target.qrcodeRadioClose = Utils.findRequiredViewAsType(source, R.id.qrcode_radio_close, "field 'qrcodeRadioClose'", RadioButton.class);
    target.qrcodeRadioOpen = Utils.findRequiredViewAsType(source, R.id.qrcode_radio_open, "field 'qrcodeRadioOpen'", RadioButton.class);
    target.rgQrcodeSelect = Utils.findRequiredViewAsType(source, R.id.rg_qrcode_select, "field 'rgQrcodeSelect'", RadioGroup.class);
    target.llQrcode = Utils.findRequiredViewAsType(source, R.id.ll_qrcode, "field 'llQrcode'", AutoLinearLayout.class);
    // Unlike the POS discount fields bound earlier, these edit fields get no click listener and no
    // view* entry.
    target.etQrcodeDebitDiscount = Utils.findRequiredViewAsType(source, R.id.et_qrcode_debit_discount, "field 'etQrcodeDebitDiscount'", EditText.class);
    target.etQrcodeDebitDiscountCap = Utils.findRequiredViewAsType(source, R.id.et_qrcode_debit_discount_cap, "field 'etQrcodeDebitDiscountCap'", EditText.class);
    target.etQrcodeCreditDiscount = Utils.findRequiredViewAsType(source, R.id.et_qrcode_credit_discount, "field 'etQrcodeCreditDiscount'", EditText.class);
    // This is the only selector in this block that is routed to the shared onClick handler; the
    // selectors after it use dedicated handlers.
    view = Utils.findRequiredView(source, R.id.tv_qrcode_settlement_type_select, "field 'tvQrcodeSettlementTypeSelect' and method 'onClick'");
    target.tvQrcodeSettlementTypeSelect = Utils.castView(view, R.id.tv_qrcode_settlement_type_select, "field 'tvQrcodeSettlementTypeSelect'", TextView.class);
    viewTvQrcodeSettlementTypeSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llQrArea = Utils.findRequiredViewAsType(source, R.id.ll_qr_area, "field 'llQrArea'", AutoRelativeLayout.class);
    target.llWxArea = Utils.findRequiredViewAsType(source, R.id.ll_wx_area, "field 'llWxArea'", AutoRelativeLayout.class);
    target.llZfbArea = Utils.findRequiredViewAsType(source, R.id.ll_zfb_area, "field 'llZfbArea'", AutoRelativeLayout.class);
    target.llPosArea = Utils.findRequiredViewAsType(source, R.id.ll_pos_area, "field 'llPosArea'", AutoRelativeLayout.class);
    // Date and type selectors from here on call dedicated no-argument handlers. The clicked view
    // is not passed, so each handler is tied to exactly one view.
    view = Utils.findRequiredView(source, R.id.tv_certificate_start_date_select, "field 'tvCertificateStartDateSelect' and method 'onTvCertificateStartDateSelectClicked'");
    target.tvCertificateStartDateSelect = Utils.castView(view, R.id.tv_certificate_start_date_select, "field 'tvCertificateStartDateSelect'", TextView.class);
    viewTvCertificateStartDateSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvCertificateStartDateSelectClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yingye_type_select, "field 'tvYingyeTypeSelect' and method 'onTvYingyeTypeSelectClicked'");
    target.tvYingyeTypeSelect = Utils.castView(view, R.id.tv_yingye_type_select, "field 'tvYingyeTypeSelect'", TextView.class);
    viewTvYingyeTypeSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvYingyeTypeSelectClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yingye_start_date_select, "field 'tvYingyeStartDateSelect' and method 'onTvYingyeStartDateSelectClicked'");
    target.tvYingyeStartDateSelect = Utils.castView(view, R.id.tv_yingye_start_date_select, "field 'tvYingyeStartDateSelect'", TextView.class);
    viewTvYingyeStartDateSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvYingyeStartDateSelectClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yingye_end_date_select, "field 'tvYingyeEndDateSelect' and method 'onTvYingyeEndDateSelectClicked'");
    target.tvYingyeEndDateSelect = Utils.castView(view, R.id.tv_yingye_end_date_select, "field 'tvYingyeEndDateSelect'", TextView.class);
    viewTvYingyeEndDateSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvYingyeEndDateSelectClicked();
      }
    });
    // The remaining bindings are plain fields with no handler, so only the fragment field is
    // assigned and unbind has nothing to detach for them.
    target.etWeixinNumber = Utils.findRequiredViewAsType(source, R.id.et_weixin_number, "field 'etWeixinNumber'", EditText.class);
    target.llServiceOnlineData = Utils.findRequiredViewAsType(source, R.id.ll_service_online_data, "field 'llServiceOnlineData'", AutoLinearLayout.class);
    target.etContactEmail = Utils.findRequiredViewAsType(source, R.id.et_contact_email, "field 'etContactEmail'", EditText.class);
    target.etQrcodeJjJyxe = Utils.findRequiredViewAsType(source, R.id.et_qrcode_jjJyxe, "field 'etQrcodeJjJyxe'", EditText.class);
    target.etQrcodeDjJyxe = Utils.findRequiredViewAsType(source, R.id.et_qrcode_djJyxe, "field 'etQrcodeDjJyxe'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fragment can still be reached after this.target is set to null.
    BusinessInfoFrag target = this.target;
    // A second call fails here because the field was nulled by the first call; repeated unbinding
    // is treated as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even if a later step throws, the next call still reports
    // that the bindings are already cleared.
    this.target = null;

    // After these assignments any fragment code that touches a bound view will get a
    // NullPointerException. View access must therefore stay within the period between binding and
    // unbinding.
    target.tbPos = null;
    target.tvMerchantTypeSelect = null;
    target.tvMccSelect = null;
    target.etDebitDiscount = null;
    target.etDebitDiscountCap = null;
    target.etCreditDiscount = null;
    target.etTerminals = null;
    target.tvSettlementTypeSelect = null;
    target.etParagraphLimit = null;
    target.etParagraphCreditDiscount = null;
    target.etParagraphDebitDiscount = null;
    target.llPos = null;
    target.tbWx = null;
    target.tvWxTypeSelect = null;
    target.etWxDiscount = null;
    target.tvWxPaymentMeansSelect = null;
    target.llWx = null;
    target.tbZfb = null;
    target.tvZfbTypeSelect = null;
    target.etZfbDiscount = null;
    target.tvZfbPaymentMeansSelect = null;
    target.llZfb = null;
    target.btnPrev = null;
    target.btnNext = null;
    target.llServiceType = null;
    target.tvWxTypeSelect2 = null;
    target.tvWxTypeSelect3 = null;
    target.tvZfbTypeSelect2 = null;
    target.tvZfbTypeSelect3 = null;
    target.llParagraphLimit = null;
    target.qrcodeRadioClose = null;
    target.qrcodeRadioOpen = null;
    target.rgQrcodeSelect = null;
    target.llQrcode = null;
    target.etQrcodeDebitDiscount = null;
    target.etQrcodeDebitDiscountCap = null;
    target.etQrcodeCreditDiscount = null;
    target.tvQrcodeSettlementTypeSelect = null;
    target.llQrArea = null;
    target.llWxArea = null;
    target.llZfbArea = null;
    target.llPosArea = null;
    target.tvCertificateStartDateSelect = null;
    target.tvYingyeTypeSelect = null;
    target.tvYingyeStartDateSelect = null;
    target.tvYingyeEndDateSelect = null;
    target.etWeixinNumber = null;
    target.llServiceOnlineData = null;
    target.etContactEmail = null;
    target.etQrcodeJjJyxe = null;
    target.etQrcodeDjJyxe = null;

    // Each listener holds the fragment through the captured constructor parameter. Removing it
    // stops the view from keeping the fragment reachable and prevents late clicks from reaching a
    // fragment whose fields are already null.
    viewTbPos.setOnClickListener(null);
    // The view reference is dropped after its listener is removed; both steps need the field to be
    // non-null, which holds only after a successful constructor run.
    viewTbPos = null;
    viewTvMerchantTypeSelect.setOnClickListener(null);
    viewTvMerchantTypeSelect = null;
    viewTvMccSelect.setOnClickListener(null);
    viewTvMccSelect = null;
    viewEtDebitDiscount.setOnClickListener(null);
    viewEtDebitDiscount = null;
    viewEtDebitDiscountCap.setOnClickListener(null);
    viewEtDebitDiscountCap = null;
    viewEtCreditDiscount.setOnClickListener(null);
    viewEtCreditDiscount = null;
    viewEtTerminals.setOnClickListener(null);
    viewEtTerminals = null;
    viewTvSettlementTypeSelect.setOnClickListener(null);
    viewTvSettlementTypeSelect = null;
    viewEtParagraphLimit.setOnClickListener(null);
    viewEtParagraphLimit = null;
    viewEtParagraphCreditDiscount.setOnClickListener(null);
    viewEtParagraphCreditDiscount = null;
    viewEtParagraphDebitDiscount.setOnClickListener(null);
    viewEtParagraphDebitDiscount = null;
    viewTbWx.setOnClickListener(null);
    viewTbWx = null;
    viewTvWxTypeSelect.setOnClickListener(null);
    viewTvWxTypeSelect = null;
    viewEtWxDiscount.setOnClickListener(null);
    viewEtWxDiscount = null;
    viewTvWxPaymentMeansSelect.setOnClickListener(null);
    viewTvWxPaymentMeansSelect = null;
    viewTbZfb.setOnClickListener(null);
    viewTbZfb = null;
    viewTvZfbTypeSelect.setOnClickListener(null);
    viewTvZfbTypeSelect = null;
    viewEtZfbDiscount.setOnClickListener(null);
    viewEtZfbDiscount = null;
    viewTvZfbPaymentMeansSelect.setOnClickListener(null);
    viewTvZfbPaymentMeansSelect = null;
    // The navigation buttons are detached like the selectors, so a click after unbind cannot move
    // the flow forward or back.
    viewBtnPrev.setOnClickListener(null);
    viewBtnPrev = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewTvWxTypeSelect2.setOnClickListener(null);
    viewTvWxTypeSelect2 = null;
    viewTvWxTypeSelect3.setOnClickListener(null);
    viewTvWxTypeSelect3 = null;
    viewTvZfbTypeSelect2.setOnClickListener(null);
    viewTvZfbTypeSelect2 = null;
    viewTvZfbTypeSelect3.setOnClickListener(null);
    viewTvZfbTypeSelect3 = null;
    viewTvQrcodeSettlementTypeSelect.setOnClickListener(null);
    viewTvQrcodeSettlementTypeSelect = null;
    // The views with dedicated handlers are detached as well; their listeners also capture the
    // fragment.
    viewTvCertificateStartDateSelect.setOnClickListener(null);
    viewTvCertificateStartDateSelect = null;
    viewTvYingyeTypeSelect.setOnClickListener(null);
    viewTvYingyeTypeSelect = null;
    viewTvYingyeStartDateSelect.setOnClickListener(null);
    viewTvYingyeStartDateSelect = null;
    // After this final pair this object holds no view or fragment references, so it does nothing
    // useful except throw on a repeated unbind call.
    viewTvYingyeEndDateSelect.setOnClickListener(null);
    viewTvYingyeEndDateSelect = null;
  }
}
