/*
 * Connects AptitudeFrag's annotated fields to views in the inflated layout and sends clicks on
 * four of them to the fragment's onClick. The constructor looks up each required view by id, casts
 * it to the field's type and assigns it. For the clickable views it also keeps a reference and
 * installs a debouncing listener. unbind reverses this by nulling the fragment's fields and
 * detaching the listeners, and a second call throws.
 */
package com.ralnonia.ims.ui.merchant.fragment.aptitudeinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.Button;
import com.ralnonia.ims.R;

public class AptitudeFrag_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also serves as the already-cleared marker.
   */
  private AptitudeFrag target;

  /**
   * Kept only so unbind can remove the click listeners later.
   */
  private View viewTvCertificateTypeSelect;
  private View viewTvCertificateDateSelect;
  private View viewBtnAptPrev;
  private View viewBtnAptNext;

  @UiThread
  public AptitudeFrag_ViewBinding(final AptitudeFrag target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error thrown when the id is absent from the layout or
    // the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_certificate_type_select, "field 'tvCertificateTypeSelect' and method 'onClick'");
    target.tvCertificateTypeSelect = Utils.castView(view, R.id.tv_certificate_type_select, "field 'tvCertificateTypeSelect'", TextView.class);
    viewTvCertificateTypeSelect = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap on Next does
    // not validate and navigate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_certificate_date_select, "field 'tvCertificateDateSelect' and method 'onClick'");
    target.tvCertificateDateSelect = Utils.castView(view, R.id.tv_certificate_date_select, "field 'tvCertificateDateSelect'", TextView.class);
    viewTvCertificateDateSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_apt_prev, "field 'btnPrev' and method 'onClick'");
    target.btnPrev = Utils.castView(view, R.id.btn_apt_prev, "field 'btnPrev'", Button.class);
    viewBtnAptPrev = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_apt_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_apt_next, "field 'btnNext'", Button.class);
    viewBtnAptNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views take no clicks, so the lookup and cast are done in one call and no reference is
    // kept.
    target.etFarenName = Utils.findRequiredViewAsType(source, R.id.et_faren_name, "field 'etFarenName'", EditText.class);
    target.etCertificateNumber = Utils.findRequiredViewAsType(source, R.id.et_certificate_number, "field 'etCertificateNumber'", EditText.class);
    target.cbCertificateDate = Utils.findRequiredViewAsType(source, R.id.cb_certificate_date, "field 'cbCertificateDate'", CheckBox.class);
    target.etYingyeNumber = Utils.findRequiredViewAsType(source, R.id.et_yingye_number, "field 'etYingyeNumber'", EditText.class);
    target.etShuiwuNumber = Utils.findRequiredViewAsType(source, R.id.et_shuiwu_number, "field 'etShuiwuNumber'", EditText.class);
    target.etRegAmount = Utils.findRequiredViewAsType(source, R.id.et_reg_amount, "field 'etRegAmount'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AptitudeFrag target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCertificateTypeSelect = null;
    target.tvCertificateDateSelect = null;
    target.btnPrev = null;
    target.btnNext = null;
    target.etFarenName = null;
    target.etCertificateNumber = null;
    target.cbCertificateDate = null;
    target.etYingyeNumber = null;
    target.etShuiwuNumber = null;
    target.etRegAmount = null;

    // Removing the listeners stops the views from calling back into a fragment whose fields are
    // already null.
    viewTvCertificateTypeSelect.setOnClickListener(null);
    viewTvCertificateTypeSelect = null;
    viewTvCertificateDateSelect.setOnClickListener(null);
    viewTvCertificateDateSelect = null;
    viewBtnAptPrev.setOnClickListener(null);
    viewBtnAptPrev = null;
    viewBtnAptNext.setOnClickListener(null);
    viewBtnAptNext = null;
  }
}
