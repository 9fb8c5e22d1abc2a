/*
 * Runs the two-step quick merchant entry flow in one container, using the same mechanism as the
 * full flow. Each step's fragment is reused by its enum-name tag when present, the indicator and
 * title are updated, and the fragment is replaced into the container with a same-named back-stack
 * entry. Back presses go to the last fragment shown. Destroying the activity also ends the engine
 * held by EngineManager.
 */
package com.ralnonia.ims.ui.merchant.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.ims.R;
import com.ralnonia.ims.base.BaseActivity;
import com.ralnonia.ims.base.BaseFragment;
import com.ralnonia.ims.entity.SerializableMap;
import com.ralnonia.ims.ui.merchant.fragment.quick.qfirst.QFirstFrag;
import com.ralnonia.ims.ui.merchant.fragment.quick.qsecond.QSecondInfoFrag;
import com.ralnonia.ims.widget.LeadingDotsViews;
import com.zhy.autolayout.AutoLinearLayout;

import exocr.engine.EngineManager;

public class QMerchantAddActivity extends BaseActivity {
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
     * Q_FIRST_INFO and Q_SECOND_INFO map to indicator indexes 0 and 1. Their names double as
     * fragment tags and back-stack names.
     */
    public enum  MerchantEnum{
        Q_FIRST_INFO,
        Q_SECOND_INFO,
    }
    public String saveMerInId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_q_merchant_add;
    }

    @Override
    public void initView() {
        changeFragmentPosition(MerchantEnum.Q_FIRST_INFO, null);

    }

    public void changeFragmentPosition(MerchantEnum merchantEnum, Bundle bundle) {
        // A log line is written on every step change, including the first one from initView.
        LogUtil.showLog("快速进件");
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(merchantEnum.name());
        if (merchantEnum == MerchantEnum.Q_FIRST_INFO) {
            if (fragment == null) fragment = new QFirstFrag();
            // This flow uses the two-argument form of change, always with false, whereas the full
            // flow calls the one-argument form.
            ldvContent.change(0,false);
            // Both steps share the q_merchant_add title; only the first flag differs, true on step
            // one and false on step two.
            setTitleLayout(getResources().getString(R.string.q_merchant_add), true, false);
        } else if (merchantEnum == MerchantEnum.Q_SECOND_INFO) {
            if (fragment == null) fragment = new QSecondInfoFrag();
            ldvContent.change(1,false);
            setTitleLayout(getResources().getString(R.string.q_merchant_add), false, false);
        }
        if (fragment != null){
            // replace clears the container, and every call pushes another back-stack entry, even
            // for a step already shown.
            fragmentTransaction.replace(R.id.c_fl_base_info,fragment,merchantEnum.name());
            fragmentTransaction.addToBackStack(merchantEnum.name());
            fragmentTransaction.commit();
        }
        // Anything shown here must be a BaseFragment, or this cast throws ClassCastException.
        baseFragment = (BaseFragment)fragment;
    }

    @Override
    public void onBackPressed() {
        // Back is handled only by the current step fragment; the activity does not pop its back
        // stack or finish on its own.
        baseFragment.onBackPressed();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base class teardown and ends the engine held by the shared EngineManager
        // instance each time this activity is destroyed.
        EngineManager.getInstance().finishEngine();
    }
}
