/*
 * Offers two merchant entry modes: a tap starts QMerchantAddActivity for the quick path or
 * MerchantAddActivity for the full multi-step path, each with the extra "flag" set to "add".
 */
package com.ralnonia.ims.ui.merchant.activity;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralnonia.ims.R;
import com.ralnonia.ims.base.BaseActivity;
import com.zhy.autolayout.AutoLinearLayout;

public class MerchantTypeActivity extends BaseActivity {
    @BindView(R.id.ll_quick_add)
    AutoLinearLayout llQuickAdd;
    @BindView(R.id.ll_default_add)
    AutoLinearLayout llDefaultAdd;

    @Override
    public int getLayoutId() {
        return R.layout.activity_merchant_type;
    }

    @Override
    public void initView() {
        setTitleLayout("入网方式", true, false);
    }

    /**
     * Both ids go to one handler that switches on the clicked view's id; any other id falls to
     * default and does nothing.
     */
    @OnClick({R.id.ll_quick_add, R.id.ll_default_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_quick_add://快速入网
                Intent intent_quick = new Intent(this, QMerchantAddActivity.class);
                intent_quick.putExtra("flag","add");
                // This activity is not finished, so pressing back from either entry screen returns
                // here.
                startActivity(intent_quick);
                break;
            case R.id.ll_default_add://普通入网录入
                Intent intentAdd = new Intent(this, MerchantAddActivity.class);
                intentAdd.putExtra("flag","add");
                startActivity(intentAdd);
                break;
            default:
                break;
        }
    }
}
