/*
 * Runs a five-step merchant entry flow inside one container, showing one fragment per step as
 * chosen by a MerchantEnum value. changeFragmentPosition reuses a step's fragment when one is
 * already registered under the enum name. Otherwise it creates a new one, moves the step indicator
 * and title to match, and replaces the container's content while pushing a back-stack entry under
 * the same name. The last fragment shown is kept in baseFragment, and back presses are handed to
 * it. The three public maps and saveMerInId are per-activity public fields.
 */
package com.ralnonia.ims.ui.merchant.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ralnonia.ims.R;
import com.ralnonia.ims.base.BaseActivity;
import com.ralnonia.ims.base.BaseFragment;
import com.ralnonia.ims.entity.SerializableMap;
import com.ralnonia.ims.ui.merchant.fragment.aptitudeinfo.AptitudeFrag;
import com.ralnonia.ims.ui.merchant.fragment.baseinfo.BaseInfoFrag;
import com.ralnonia.ims.ui.merchant.fragment.businessinfo.BusinessInfoFrag;
import com.ralnonia.ims.ui.merchant.fragment.proofinfo.ProofInfoFrag;
import com.ralnonia.ims.ui.merchant.fragment.settlementinfo.SettlementInfoFrag;
import com.ralnonia.ims.widget.LeadingDotsViews;
import com.zhy.autolayout.AutoLinearLayout;

public class MerchantAddActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ldv_content)
    LeadingDotsViews ldvContent;
    @BindView(R.id.c_fl_base_info)
    FrameLayout cFlBaseInfo;
    @BindView(R.id.content)
    AutoLinearLayout content;
    BaseFragment baseFragment;
    public SerializableMap serializableMap = new SerializableMap();
    public SerializableMap serializableMapUpdate = new SerializableMap();
    public SerializableMap serializableMapShow = new SerializableMap ();
    /**
     * Declaration order matches the indicator indexes 0 to 4 passed to ldvContent.change below.
     * Each constant's name() also serves as the fragment tag and the back-stack entry name.
     */
    public enum  MerchantEnum{
        BASE_INFO,
        APTITUDE_INFO,
        SETTLEMENT_INFO,
        BUSINESS_INFO,
        PROOF_INFO,
    }
    public String saveMerInId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_merchant_add;
    }

    @Override
    public void initView() {
        // Opens the flow on the first step.
        changeFragmentPosition(MerchantEnum.BASE_INFO, null);

    }

    /**
     * Looking up by tag first means a step visited earlier gets its existing instance back rather
     * than a new one. For example, SETTLEMENT_INFO on its first visit creates SettlementInfoFrag,
     * moves the indicator to 2 and sets the settlement title.
     */
    public void changeFragmentPosition(MerchantEnum merchantEnum, Bundle bundle) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(merchantEnum.name());
        if (merchantEnum == MerchantEnum.BASE_INFO) {
            if (fragment == null) fragment = new BaseInfoFrag();
            ldvContent.change(0);
            // Only BASE_INFO and PROOF_INFO pass true as the first title flag; the three middle
            // steps pass false.
            setTitleLayout(getResources().getString(R.string.merchant_base_info), true, false);
        } else if (merchantEnum == MerchantEnum.APTITUDE_INFO) {
            if (fragment == null) fragment = new AptitudeFrag();
            ldvContent.change(1);
            setTitleLayout(getResources().getString(R.string.merchant_aptitude_info), false, false);
        } else if (merchantEnum == MerchantEnum.SETTLEMENT_INFO) {
            if (fragment == null) fragment = new SettlementInfoFrag();
            ldvContent.change(2);
            setTitleLayout(getResources().getString(R.string.merchant_settlement_info), false, false);
        } else if (merchantEnum == MerchantEnum.BUSINESS_INFO) {
            if (fragment == null) fragment = new BusinessInfoFrag();
            ldvContent.change(3);
            setTitleLayout(getResources().getString(R.string.merchant_business_info), false, false);
        } else if (merchantEnum == MerchantEnum.PROOF_INFO) {
            if (fragment == null) fragment = new ProofInfoFrag();
            ldvContent.change(4);
            setTitleLayout(getResources().getString(R.string.merchant_proof_material), true, false);
        }
        // A fragment is null here only for an enum value with no branch above that also has no
        // fragment registered under its tag. In that case nothing is committed.
        if (fragment != null){
            // replace removes whatever the container holds. Each call adds one more back-stack
            // entry, so revisiting a step stacks another entry under the same name.
            fragmentTransaction.replace(R.id.c_fl_base_info,fragment,merchantEnum.name());
            fragmentTransaction.addToBackStack(merchantEnum.name());
            fragmentTransaction.commit();
        }
        // Any fragment shown here must be a BaseFragment, or this cast throws ClassCastException.
        baseFragment = (BaseFragment)fragment;
    }

    @Override
    public void onBackPressed() {
        // Back goes only to the current step fragment; the activity neither pops its back stack
        // nor finishes here.
        baseFragment.onBackPressed();

    }
}
