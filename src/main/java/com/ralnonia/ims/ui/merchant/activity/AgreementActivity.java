package com.ralnonia.ims.ui.merchant.activity;

import android.widget.TextView;

import com.ralnonia.ims.R;
import com.ralnonia.ims.base.BaseActivity;

/**
 * Shows the merchant agreement text that the quick entry asks the user to accept. Opened from
 * the protocol link of the quick entry's second step, with no extras; the title's back image
 * closes it.
 */
public class AgreementActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    public void initView() {
        setTitleLayout("商户入网协议", true, false);
        TextView tvAgreement = (TextView) findViewById(R.id.tv_agreement);
        tvAgreement.setText(R.string.agree_agreement);
    }
}
