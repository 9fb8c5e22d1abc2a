/*
 * Wires the QSecondInfoFrag form to its layout. The constructor looks up sixteen views under the
 * given source view by resource id, casts each to the type of its target field and stores it
 * there. It also gives twelve of them a debounced click listener that calls back into the
 * fragment, while the three EditText fields and the checkbox get none. Each listened view is kept
 * in a private field of this binding, so the constructor and unbind() share that set. unbind()
 * must come after the constructor; it nulls the fragment's fields first, then detaches every
 * listener.
 */
package com.ralnonia.ims.ui.merchant.fragment.quick.qsecond;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnonia.ims.R;
import com.rey.material.widget.Button;

/**
 * Butter Knife binding for QSecondInfoFrag: binds its views and click handlers. unbind() clears them
 * and may run once only; a second call throws IllegalStateException.
 */
public class QSecondInfoFrag_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(); a null value is how unbind() knows the binding
   * was already cleared.
   */
  private QSecondInfoFrag target;

  // Views that got a click listener, kept so that unbind() can remove it.
  private View viewTvAccountTypeSelect;
  private View viewTvJiesuanCertificateTypeSelect;
  private View viewTvKaihuProvinceSelect;
  private View viewTvKaihuCitySelect;
  private View viewTvKaihuAreaSelect;
  private View viewTvKaihuBanknameSelect;
  private View viewTvKaihuBranchBankSelect;
  private View viewTvProtocol;
  private View viewBtnSave;
  private View viewBtnSettlePrev;
  private View viewIvSwipingCard;
  private View viewIvSwipingIdenCard;

  /**
   * Must run on the main thread with the fragment's layout already inflated into source; a missing
   * id or wrong view class makes Utils throw IllegalStateException, and fields assigned before
   * that point stay set.
   */
  @UiThread
  public QSecondInfoFrag_ViewBinding(final QSecondInfoFrag target, View source) {
    this.target = target;

    // Reused for each clickable view, holding the found view long enough to cast it, remember it
    // and attach its listener.
    View view;
    // findRequiredViewAsType does lookup and cast in one step; the quoted text only appears in the
    // exception message when the view is absent or of another class.
    target.etCertificateNumber = Utils.findRequiredViewAsType(source, R.id.et_certificate_number, "field 'etCertificateNumber'", EditText.class);
    target.etJiesuanName = Utils.findRequiredViewAsType(source, R.id.et_jiesuan_name, "field 'etJiesuanName'", EditText.class);
    target.etJiesuanAccount = Utils.findRequiredViewAsType(source, R.id.et_jiesuan_account, "field 'etJiesuanAccount'", EditText.class);
    // Clickable views are looked up as a plain View first, so the same reference can be cast into
    // the target field and also stored here for unbind().
    view = Utils.findRequiredView(source, R.id.tv_account_type_select, "field 'tvAccountTypeSelect' and method 'onClick'");
    target.tvAccountTypeSelect = Utils.castView(view, R.id.tv_account_type_select, "field 'tvAccountTypeSelect'", TextView.class);
    viewTvAccountTypeSelect = view;
    // Butter Knife's debouncing: after one click is handled, clicks on any debounced view are
    // ignored until a post on the main thread re-enables them, so a quick double tap yields one
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, as it is the only thing that tells apart the eleven
        // sources sharing onClick(View).
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jiesuan_certificate_type_select, "field 'tvJiesuanCertificateTypeSelect' and method 'onClick'");
    target.tvJiesuanCertificateTypeSelect = Utils.castView(view, R.id.tv_jiesuan_certificate_type_select, "field 'tvJiesuanCertificateTypeSelect'", TextView.class);
    viewTvJiesuanCertificateTypeSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other eleven listeners, this one calls the fragment's no-argument onClick(),
        // so a click here never goes through onClick(View).
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kaihu_province_select, "field 'tvKaihuProvinceSelect' and method 'onClick'");
    target.tvKaihuProvinceSelect = Utils.castView(view, R.id.tv_kaihu_province_select, "field 'tvKaihuProvinceSelect'", TextView.class);
    viewTvKaihuProvinceSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kaihu_city_select, "field 'tvKaihuCitySelect' and method 'onClick'");
    target.tvKaihuCitySelect = Utils.castView(view, R.id.tv_kaihu_city_select, "field 'tvKaihuCitySelect'", TextView.class);
    viewTvKaihuCitySelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kaihu_area_select, "field 'tvKaihuAreaSelect' and method 'onClick'");
    target.tvKaihuAreaSelect = Utils.castView(view, R.id.tv_kaihu_area_select, "field 'tvKaihuAreaSelect'", TextView.class);
    viewTvKaihuAreaSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kaihu_bankname_select, "field 'tvKaihuBanknameSelect' and method 'onClick'");
    target.tvKaihuBanknameSelect = Utils.castView(view, R.id.tv_kaihu_bankname_select, "field 'tvKaihuBanknameSelect'", TextView.class);
    viewTvKaihuBanknameSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kaihu_branch_bank_select, "field 'tvKaihuBranchBankSelect' and method 'onClick'");
    target.tvKaihuBranchBankSelect = Utils.castView(view, R.id.tv_kaihu_branch_bank_select, "field 'tvKaihuBranchBankSelect'", TextView.class);
    viewTvKaihuBranchBankSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a field only, with no listener, so there is nothing to detach for it in unbind().
    target.cb_agree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cb_agree'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_protocol, "field 'tv_protocol' and method 'onClick'");
    target.tv_protocol = Utils.castView(view, R.id.tv_protocol, "field 'tv_protocol'", TextView.class);
    viewTvProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field is named mPrev though the id is btn_settle_prev; the description string uses the
    // field name, so a failed lookup points at the fragment member.
    view = Utils.findRequiredView(source, R.id.btn_settle_prev, "field 'mPrev' and method 'onClick'");
    target.mPrev = Utils.castView(view, R.id.btn_settle_prev, "field 'mPrev'", Button.class);
    viewBtnSettlePrev = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_swiping_card, "field 'ivSwipingCard' and method 'onClick'");
    target.ivSwipingCard = Utils.castView(view, R.id.iv_swiping_card, "field 'ivSwipingCard'", ImageView.class);
    viewIvSwipingCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_swiping_iden_card, "field 'ivSwipingIdenCard' and method 'onClick'");
    target.ivSwipingIdenCard = Utils.castView(view, R.id.iv_swiping_iden_card, "field 'ivSwipingIdenCard'", ImageView.class);
    viewIvSwipingIdenCard = view;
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
    // Copied to a local so the field can be nulled at once while the fragment is still reachable
    // for the clearing below.
    QSecondInfoFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any clearing, so a repeat call fails the check above even if this call throws
    // partway.
    this.target = null;

    // After these lines the fragment's view fields are null, so fragment code that touches them
    // later throws NullPointerException.
    target.etCertificateNumber = null;
    target.etJiesuanName = null;
    target.etJiesuanAccount = null;
    target.tvAccountTypeSelect = null;
    target.tvJiesuanCertificateTypeSelect = null;
    target.tvKaihuProvinceSelect = null;
    target.tvKaihuCitySelect = null;
    target.tvKaihuAreaSelect = null;
    target.tvKaihuBanknameSelect = null;
    target.tvKaihuBranchBankSelect = null;
    target.cb_agree = null;
    target.tv_protocol = null;
    target.btnSave = null;
    target.mPrev = null;
    target.ivSwipingCard = null;
    target.ivSwipingIdenCard = null;

    // Each listener captures the final target, so detaching it stops the views from holding the
    // fragment; these fields are non-null here because the constructor either set all twelve or
    // threw.
    viewTvAccountTypeSelect.setOnClickListener(null);
    viewTvAccountTypeSelect = null;
    viewTvJiesuanCertificateTypeSelect.setOnClickListener(null);
    viewTvJiesuanCertificateTypeSelect = null;
    viewTvKaihuProvinceSelect.setOnClickListener(null);
    viewTvKaihuProvinceSelect = null;
    viewTvKaihuCitySelect.setOnClickListener(null);
    viewTvKaihuCitySelect = null;
    viewTvKaihuAreaSelect.setOnClickListener(null);
    viewTvKaihuAreaSelect = null;
    viewTvKaihuBanknameSelect.setOnClickListener(null);
    viewTvKaihuBanknameSelect = null;
    viewTvKaihuBranchBankSelect.setOnClickListener(null);
    viewTvKaihuBranchBankSelect = null;
    viewTvProtocol.setOnClickListener(null);
    viewTvProtocol = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
    viewBtnSettlePrev.setOnClickListener(null);
    viewBtnSettlePrev = null;
    viewIvSwipingCard.setOnClickListener(null);
    viewIvSwipingCard = null;
    viewIvSwipingIdenCard.setOnClickListener(null);
    viewIvSwipingIdenCard = null;
  }
}
