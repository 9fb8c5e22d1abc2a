/*
 * Wires a BaseInfoFrag to the views of its layout and later releases them. The constructor looks
 * up each view by resource id inside source and stores it in the matching field of target. For six
 * of those views it also installs a click listener that forwards to target.onClick or
 * target.onViewClicked, and keeps those views in its own fields so unbind can detach the
 * listeners. unbind clears the target's view fields and the listeners, and a second call throws.
 */
package com.ralnonia.ims.ui.merchant.fragment.baseinfo;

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

public class BaseInfoFrag_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards, which is how a repeated unbind is detected.
     */
    private BaseInfoFrag target;
    /**
     * The six clickable views, kept only so unbind can remove their listeners without another
     * lookup.
     */
    private View view2131755525;
    private View view2131755527;
    private View view2131755545;
    private View view2131755521;
    private View view2131755523;
    private View view2131755529;

    /**
     * Must run on the UI thread with source containing every listed id; a missing id or a view of
     * another type makes the lookup fail instead of leaving a field null, and the quoted
     * description names the field in that error.
     */
    @UiThread
    public BaseInfoFrag_ViewBinding(final BaseInfoFrag target, View source) {
        this.target = target;

        // Reused for each clickable view, because the raw View both fills a typed field and
        // receives a listener.
        View view;
        target.etMerchantName = Utils.findRequiredViewAsType(source, R.id.et_merchant_name, "field 'etMerchantName'", EditText.class);
        target.etMerchantShortName = Utils.findRequiredViewAsType(source, R.id.et_merchant_short_name, "field 'etMerchantShortName'", EditText.class);
        // Looked up as a plain View first so the same object can be cast into the field and given
        // a listener; castView then checks it is a TextView.
        view = Utils.findRequiredView(source, R.id.tv_merchant_area_select, "field 'tvMerchantAreaSelect' and method 'onClick'");
        target.tvMerchantAreaSelect = Utils.castView(view, R.id.tv_merchant_area_select, "field 'tvMerchantAreaSelect'", TextView.class);
        view2131755525 = view;
        // The debouncing listener swallows repeat clicks arriving in quick succession, so a double
        // tap reaches onClick once; the clicked view is passed on so onClick can tell apart the
        // five views that share it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_merchant_type_select, "field 'tvMerchantTypeSelect' and method 'onClick'");
        target.tvMerchantTypeSelect = Utils.castView(view, R.id.tv_merchant_type_select, "field 'tvMerchantTypeSelect'", TextView.class);
        view2131755527 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etMerchantContactName = Utils.findRequiredViewAsType(source, R.id.et_merchant_contact_name, "field 'etMerchantContactName'", EditText.class);
        target.etMerchantContactPhone = Utils.findRequiredViewAsType(source, R.id.et_merchant_contact_phone, "field 'etMerchantContactPhone'", EditText.class);
        target.etMerchantRegAddress = Utils.findRequiredViewAsType(source, R.id.et_merchant_reg_address, "field 'etMerchantRegAddress'", EditText.class);
        target.etMerchantScope = Utils.findRequiredViewAsType(source, R.id.et_merchant_scope, "field 'etMerchantScope'", EditText.class);
        target.clientRadioLabel1 = Utils.findRequiredViewAsType(source, R.id.client_radio_label1, "field 'clientRadioLabel1'", RadioButton.class);
        target.clientRadioLabel2 = Utils.findRequiredViewAsType(source, R.id.client_radio_label2, "field 'clientRadioLabel2'", RadioButton.class);
        target.etMerchantQueryUrl = Utils.findRequiredViewAsType(source, R.id.et_merchant_query_url, "field 'etMerchantQueryUrl'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
        // Button here is com.rey.material.widget.Button, not the platform Button, so the field in
        // BaseInfoFrag must have that type.
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
        view2131755545 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_merchant_province_select, "field 'tvMerchantProvinceSelect' and method 'onClick'");
        target.tvMerchantProvinceSelect = Utils.castView(view, R.id.tv_merchant_province_select, "field 'tvMerchantProvinceSelect'", TextView.class);
        view2131755521 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_merchant_city_select, "field 'tvMerchantCitySelect' and method 'onClick'");
        target.tvMerchantCitySelect = Utils.castView(view, R.id.tv_merchant_city_select, "field 'tvMerchantCitySelect'", TextView.class);
        view2131755523 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etMerchantRemark = Utils.findRequiredViewAsType(source, R.id.et_merchant_remark, "field 'etMerchantRemark'", EditText.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_label, "field 'radioGroup'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.tv_merchant_realmark_select, "field 'tvMerchantRealmarkSelect' and method 'onViewClicked'");
        target.tvMerchantRealmarkSelect = Utils.castView(view, R.id.tv_merchant_realmark_select, "field 'tvMerchantRealmarkSelect'", TextView.class);
        view2131755529 = view;
        // Unlike the other five, this listener calls the no-argument onViewClicked and drops the
        // clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local before the field is nulled so the target's view fields can still be
        // cleared through it.
        BaseInfoFrag target = this.target;
        // A second unbind finds target already null and throws instead of touching released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etMerchantName = null;
        target.etMerchantShortName = null;
        target.tvMerchantAreaSelect = null;
        target.tvMerchantTypeSelect = null;
        target.etMerchantContactName = null;
        target.etMerchantContactPhone = null;
        target.etMerchantRegAddress = null;
        target.etMerchantScope = null;
        target.clientRadioLabel1 = null;
        target.clientRadioLabel2 = null;
        target.etMerchantQueryUrl = null;
        target.btnNext = null;
        target.tvMerchantProvinceSelect = null;
        target.tvMerchantCitySelect = null;
        target.etMerchantRemark = null;
        target.radioGroup = null;
        target.tvMerchantRealmarkSelect = null;

        // The anonymous listeners capture target, so they are removed from the views; otherwise
        // any view that outlives the fragment would keep it reachable.
        view2131755525.setOnClickListener(null);
        view2131755525 = null;
        view2131755527.setOnClickListener(null);
        view2131755527 = null;
        view2131755545.setOnClickListener(null);
        view2131755545 = null;
        view2131755521.setOnClickListener(null);
        view2131755521 = null;
        view2131755523.setOnClickListener(null);
        view2131755523 = null;
        view2131755529.setOnClickListener(null);
        view2131755529 = null;
    }
}
