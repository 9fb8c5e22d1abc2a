/*
 * Settings screen that shows the app's version name, opens the password change screen and logs out
 * after confirmation. It uses presenter and model types with the same requests as the fragment's,
 * but never requests merchant counts, so the count callbacks stay empty. Logout runs from the
 * dialog through the presenter to loginOutSuccess or loginOutFailed. Both call doExit, which
 * blanks the saved access token and starts the login screen in a cleared task.
 */
package com.ralnonia.ims.ui.setting.setact;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rey.material.widget.Button;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.utils.PreferenceUtil;
import com.ralnonia.common.view.ConFirmDialogListener;
import com.ralnonia.common.widget.RyxSimpleConfirmDialog;
import com.ralnonia.ims.R;
import com.ralnonia.ims.base.BaseActivity;
import com.ralnonia.ims.entity.terminal.MerchCountBean;
import com.ralnonia.ims.ui.login.LoginActivity;
import com.ralnonia.ims.ui.setting.changepw.ChangePwActivity;

public class SettingActivity extends BaseActivity<MerchCountPutPresenter, MerchCountModel> implements MerchCountContract.View {
    @BindView(R.id.btn_logout)
    Button btnLogout;
    @BindView(R.id.tv_version_code)
    TextView tvVersionCode;
    @BindView(R.id.btn_changepw)
    LinearLayout btn_changepw;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_change;
    }


    @Override
    public void initView() {
        setTitleLayout("设置", true, false);
        // Shows the installed package's versionName, or an empty string if the lookup fails.
        tvVersionCode.setText(getVersion());
    }

    public String getVersion() {
        try {
            PackageManager manager = this.getPackageManager();
            // Flags 0 requests the basic package info, which is enough for versionName.
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * One handler serves both buttons, told apart by view id.
     */
    @OnClick({R.id.btn_logout, R.id.btn_changepw})
    public void onClick(View view) {
        switch (view.getId()) {
            //退出登录
            case R.id.btn_logout:
                showDialog();
                break;
            case R.id.btn_changepw:
                // Password change opens on top of this screen, and no result is expected back.
                startActivity(new Intent(mBaseContext, ChangePwActivity.class));
                break;
        }
    }

    private void showDialog() {
        RyxSimpleConfirmDialog ryxSimpleConfirmDialog = new RyxSimpleConfirmDialog(this, new ConFirmDialogListener() {
            @Override
            public void onPositiveActionClicked(RyxSimpleConfirmDialog ryxSimpleConfirmDialog) {
                // The username is the one saved at login, as SettingFrag reads it. It falls back
                // to "" when none was saved.
                String userName = PreferenceUtil.getInstance(SettingActivity.this).getString("username", "");
                // Read at tap time, unlike SettingFrag, which reads it once in initView.
                mPresenter.loginOut(userName);
                ryxSimpleConfirmDialog.dismiss();
            }

            @Override
            public void onNegativeActionClicked(RyxSimpleConfirmDialog ryxSimpleConfirmDialog) {
                ryxSimpleConfirmDialog.dismiss();
            }
        });
        ryxSimpleConfirmDialog.show();
        // Content is set after show, on the visible dialog.
        ryxSimpleConfirmDialog.setContent("确认要安全退出吗？");

    }

    /**
     * This activity never calls getMerchCount, so these callbacks get no results from it.
     */
    @Override
    public void getMerchCountSuccess(MerchCountBean merchCountBean) {

    }

    @Override
    public void getMerchCountFail(String msg) {

    }

    @Override
    public void loginOutSuccess() {
        LogUtil.showToast(mBaseContext, "退出成功");
        doExit();
    }


    @Override
    public void loginOutFailed() {
        // A failed server logout still ends the local session.
        doExit();
    }

    private void doExit() {
        // Blanking the token before leaving means the login screen starts without a saved token.
        PreferenceUtil.getInstance(SettingActivity.this).saveString("access_token", "");
        Intent intent = new Intent(this, LoginActivity.class);
        // CLEAR_TASK with NEW_TASK drops this activity and the rest of its task, so back does not
        // return to settings.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
