/*
 * Binds QFirstFrag's widget fields to views found by id under a given root view, and sends clicks
 * on eight of those views to the fragment's onViewClicked. The constructor does all lookups at
 * once, so the root must contain every listed id with a matching widget type; any miss stops
 * binding with an exception. The eight clickable views are also kept in this object's own fields,
 * because unbind first nulls the fragment's fields and then uses these copies to detach the
 * listeners. One binding object serves one fragment instance, and unbind may succeed only once.
 */
package com.ralnonia.ims.ui.merchant.fragment.quick.qfirst;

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

import com.rey.material.widget.Button;
import com.ralnonia.ims.R;

public class QFirstFrag_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; it stays set until unbind, and null afterwards marks the
   * binding as cleared.
   */
  private QFirstFrag target;

  /**
   * Private copies of the clickable views, one per listener, so unbind can still reach them after
   * it has nulled the fragment's fields.
   */
  private View tvMerchantProvinceSelectView;
  private View tvMerchantCitySelectView;
  private View tvMerchantAreaSelectView;
  private View tvMerchantTypeSelectView;
  private View tvMccSelectView;
  private View ivSwipingIdenCardView;
  private View tvCertificateDateSelectView;
  private View btnNextView;

  @UiThread
  public QFirstFrag_ViewBinding(final QFirstFrag target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view between the untyped lookup, the cast and the
    // listener setup.
    View view;
    // The quoted text is the description ButterKnife puts into the exception message when the id
    // is missing or the view is not a TextView.
    target.tvMerchantName = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name, "field 'tvMerchantName'", TextView.class);
    target.etMerchantName = Utils.findRequiredViewAsType(source, R.id.et_merchant_name, "field 'etMerchantName'", EditText.class);
    target.tvMerchantShortName = Utils.findRequiredViewAsType(source, R.id.tv_merchant_short_name, "field 'tvMerchantShortName'", TextView.class);
    target.etMerchantShortName = Utils.findRequiredViewAsType(source, R.id.et_merchant_short_name, "field 'etMerchantShortName'", EditText.class);
    target.tvMerchantProvince = Utils.findRequiredViewAsType(source, R.id.tv_merchant_province, "field 'tvMerchantProvince'", TextView.class);
    target.tvMerchantCity = Utils.findRequiredViewAsType(source, R.id.tv_merchant_city, "field 'tvMerchantCity'", TextView.class);
    target.tvMerchantArea = Utils.findRequiredViewAsType(source, R.id.tv_merchant_area, "field 'tvMerchantArea'", TextView.class);
    target.tvFarenName = Utils.findRequiredViewAsType(source, R.id.tv_faren_name, "field 'tvFarenName'", TextView.class);
    target.etFarenName = Utils.findRequiredViewAsType(source, R.id.et_faren_name, "field 'etFarenName'", EditText.class);
    target.tvFarenCertificate = Utils.findRequiredViewAsType(source, R.id.tv_faren_certificate, "field 'tvFarenCertificate'", TextView.class);
    target.etCertificateNumber = Utils.findRequiredViewAsType(source, R.id.et_certificate_number, "field 'etCertificateNumber'", EditText.class);
    target.tvMerchantContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_merchant_contact_phone, "field 'tvMerchantContactPhone'", TextView.class);
    target.etMerchantContactPhone = Utils.findRequiredViewAsType(source, R.id.et_merchant_contact_phone, "field 'etMerchantContactPhone'", EditText.class);
    target.tvYingyeNumber = Utils.findRequiredViewAsType(source, R.id.tv_yingye_number, "field 'tvYingyeNumber'", TextView.class);
    target.etYingyeNumber = Utils.findRequiredViewAsType(source, R.id.et_yingye_number, "field 'etYingyeNumber'", EditText.class);
    target.tvMerchantRegAddress = Utils.findRequiredViewAsType(source, R.id.tv_merchant_reg_address, "field 'tvMerchantRegAddress'", TextView.class);
    target.etMerchantRegAddress = Utils.findRequiredViewAsType(source, R.id.et_merchant_reg_address, "field 'etMerchantRegAddress'", EditText.class);
    target.tvMerchantType = Utils.findRequiredViewAsType(source, R.id.tv_merchant_type, "field 'tvMerchantType'", TextView.class);
    target.tvMcc = Utils.findRequiredViewAsType(source, R.id.tv_mcc, "field 'tvMcc'", TextView.class);
    target.tvDebitDiscount = Utils.findRequiredViewAsType(source, R.id.tv_debit_discount, "field 'tvDebitDiscount'", TextView.class);
    target.etDebitDiscount = Utils.findRequiredViewAsType(source, R.id.et_debit_discount, "field 'etDebitDiscount'", EditText.class);
    target.tvDebitDiscountCap = Utils.findRequiredViewAsType(source, R.id.tv_debit_discount_cap, "field 'tvDebitDiscountCap'", TextView.class);
    target.etDebitDiscountCap = Utils.findRequiredViewAsType(source, R.id.et_debit_discount_cap, "field 'etDebitDiscountCap'", EditText.class);
    target.tvCreditDiscount = Utils.findRequiredViewAsType(source, R.id.tv_credit_discount, "field 'tvCreditDiscount'", TextView.class);
    target.etCreditDiscount = Utils.findRequiredViewAsType(source, R.id.et_credit_discount, "field 'etCreditDiscount'", EditText.class);
    target.tvTerminals = Utils.findRequiredViewAsType(source, R.id.tv_terminals, "field 'tvTerminals'", TextView.class);
    target.etTerminals = Utils.findRequiredViewAsType(source, R.id.et_terminals, "field 'etTerminals'", EditText.class);
    // Clickable views are found untyped and then cast in a second step, so the same View can be
    // stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_merchant_province_select, "field 'tvMerchantProvinceSelect' and method 'onViewClicked'");
    target.tvMerchantProvinceSelect = Utils.castView(view, R.id.tv_merchant_province_select, "field 'tvMerchantProvinceSelect'", TextView.class);
    tvMerchantProvinceSelectView = view;
    // The listener captures the final target, so the view holds a reference to the fragment until
    // unbind removes it. ButterKnife's debouncing drops a click that arrives before the previous
    // one has been re-enabled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so the fragment's single onViewClicked must tell the
        // eight sources apart, for example by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_merchant_city_select, "field 'tvMerchantCitySelect' and method 'onViewClicked'");
    target.tvMerchantCitySelect = Utils.castView(view, R.id.tv_merchant_city_select, "field 'tvMerchantCitySelect'", TextView.class);
    tvMerchantCitySelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_merchant_area_select, "field 'tvMerchantAreaSelect' and method 'onViewClicked'");
    target.tvMerchantAreaSelect = Utils.castView(view, R.id.tv_merchant_area_select, "field 'tvMerchantAreaSelect'", TextView.class);
    tvMerchantAreaSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_merchant_type_select, "field 'tvMerchantTypeSelect' and method 'onViewClicked'");
    target.tvMerchantTypeSelect = Utils.castView(view, R.id.tv_merchant_type_select, "field 'tvMerchantTypeSelect'", TextView.class);
    tvMerchantTypeSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mcc_select, "field 'tvMccSelect' and method 'onViewClicked'");
    target.tvMccSelect = Utils.castView(view, R.id.tv_mcc_select, "field 'tvMccSelect'", TextView.class);
    tvMccSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name keeps its underscore form because it must match the field declared in
    // QFirstFrag; the description string uses the same name.
    view = Utils.findRequiredView(source, R.id.iv_swiping_iden_card, "field 'iv_swiping_iden_card' and method 'onViewClicked'");
    target.iv_swiping_iden_card = Utils.castView(view, R.id.iv_swiping_iden_card, "field 'iv_swiping_iden_card'", ImageView.class);
    ivSwipingIdenCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two labels and the checkbox further down are bound with no listener, so taps on them
    // never reach onViewClicked.
    target.tvSingleLimitLabel = Utils.findRequiredViewAsType(source, R.id.tv_single_limit_label, "field 'tvSingleLimitLabel'", TextView.class);
    target.tvSingleLimit = Utils.findRequiredViewAsType(source, R.id.tv_single_limit, "field 'tvSingleLimit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_certificate_date_select, "field 'tvCertificateDateSelect' and method 'onViewClicked'");
    target.tvCertificateDateSelect = Utils.castView(view, R.id.tv_certificate_date_select, "field 'tvCertificateDateSelect'", TextView.class);
    tvCertificateDateSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbCertificateDate = Utils.findRequiredViewAsType(source, R.id.cb_certificate_date, "field 'cbCertificateDate'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    // Button here is the com.rey.material widget, not android.widget.Button, so the layout must
    // use that widget class or castView throws.
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Marked CallSuper so any subclass that overrides unbind must still run this clearing.
   */
  @Override
  @CallSuper
  public void unbind() {
    QFirstFrag target = this.target;
    // A second call finds target null and throws, so unbind must be called exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the rest of the work, so the check above also catches a second
    // call made later.
    this.target = null;

    // Nulling every fragment field lets the view tree be released while the fragment object lives
    // on, and a later access after unbind fails with a NullPointerException.
    target.tvMerchantName = null;
    target.etMerchantName = null;
    target.tvMerchantShortName = null;
    target.etMerchantShortName = null;
    target.tvMerchantProvince = null;
    target.tvMerchantCity = null;
    target.tvMerchantArea = null;
    target.tvFarenName = null;
    target.etFarenName = null;
    target.tvFarenCertificate = null;
    target.etCertificateNumber = null;
    target.tvMerchantContactPhone = null;
    target.etMerchantContactPhone = null;
    target.tvYingyeNumber = null;
    target.etYingyeNumber = null;
    target.tvMerchantRegAddress = null;
    target.etMerchantRegAddress = null;
    target.tvMerchantType = null;
    target.tvMcc = null;
    target.tvDebitDiscount = null;
    target.etDebitDiscount = null;
    target.tvDebitDiscountCap = null;
    target.etDebitDiscountCap = null;
    target.tvCreditDiscount = null;
    target.etCreditDiscount = null;
    target.tvTerminals = null;
    target.etTerminals = null;
    target.tvMerchantProvinceSelect = null;
    target.tvMerchantCitySelect = null;
    target.tvMerchantAreaSelect = null;
    target.tvMerchantTypeSelect = null;
    target.tvMccSelect = null;
    target.iv_swiping_iden_card = null;
    target.tvSingleLimitLabel = null;
    target.tvSingleLimit = null;
    target.tvCertificateDateSelect = null;
    target.cbCertificateDate = null;
    target.btnNext = null;

    // Removing each listener drops the view's reference to the anonymous listener, and with it to
    // the fragment. The local copies are then nulled so this object no longer holds the views
    // either.
    tvMerchantProvinceSelectView.setOnClickListener(null);
    tvMerchantProvinceSelectView = null;
    tvMerchantCitySelectView.setOnClickListener(null);
    tvMerchantCitySelectView = null;
    tvMerchantAreaSelectView.setOnClickListener(null);
    tvMerchantAreaSelectView = null;
    tvMerchantTypeSelectView.setOnClickListener(null);
    tvMerchantTypeSelectView = null;
    tvMccSelectView.setOnClickListener(null);
    tvMccSelectView = null;
    ivSwipingIdenCardView.setOnClickListener(null);
    ivSwipingIdenCardView = null;
    tvCertificateDateSelectView.setOnClickListener(null);
    tvCertificateDateSelectView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
