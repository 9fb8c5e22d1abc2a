/*
 * Settings fragment that shows the user's name, animates two merchant counts fetched on start, and
 * logs out after a confirmation dialog. initView reads the name and the saved login name, then
 * asks the presenter for counts, which come back through getMerchCountSuccess. Logout runs from
 * the dialog through the presenter to loginOutSuccess or loginOutFailed. Both end in doExit, which
 * blanks the saved token and restarts at the login screen.
 */
package com.ralnonia.ims.ui.setting.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rey.material.widget.Button;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.utils.PreferenceUtil;
import com.ralnonia.common.view.ConFirmDialogListener;
import com.ralnonia.common.widget.RyxSimpleConfirmDialog;
import com.ralnonia.common.widget.RyxTextView;
import com.ralnonia.ims.R;
import com.ralnonia.ims.base.BaseFragment;
import com.ralnonia.ims.entity.terminal.MerchCountBean;
import com.ralnonia.ims.ui.login.LoginActivity;

public class SettingFrag extends BaseFragment<MerchCountPutPresenter, MerchCountModel> implements MerchCountContract.View {
    @BindView(R.id.tv_name)
    TextView mName;
    private String name;
    @BindView(R.id.btn_logout)
    Button btnLogout;
    /**
     * Filled once in initView and sent unchanged with the logout request; empty when no username
     * was saved.
     */
    private String loginName;
    @BindView(R.id.tv_pos_mer_num)
    RyxTextView tvPosMerNum;
    @BindView(R.id.tv_wx_mer_num)
    RyxTextView tvWxMerNum;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_setting;
    }

    @Override
    public void initView() {
        // The name comes from the host activity's Intent extra "name" (null if not passed); the login
        // name is the one saved at login, as SettingActivity reads it.
        name = getActivity().getIntent().getStringExtra("name");
        loginName = PreferenceUtil.getInstance(getActivity()).getString("username", "");
        mName.setText(name);
        // Requested only after the name is set, since the success callback writes straight into
        // the bound counters.
        mPresenter.getMerchCount();
    }

    @Override
    public void getMerchCountSuccess(MerchCountBean merchCountBean) {
        // The counts arrive as strings and are parsed here: "12" starts the counter animation
        // toward 12, while a null or non-numeric string makes Integer.parseInt throw
        // NumberFormatException.
        tvPosMerNum.withNumber(Integer.parseInt(merchCountBean.getPosMerchCount())).start();
        tvWxMerNum.withNumber(Integer.parseInt(merchCountBean.getOlpMerchCount())).start();
    }

    /**
     * Left empty: on an error the presenter has already shown a toast, and on a null payload
     * nothing is shown.
     */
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

    @OnClick(R.id.btn_logout)
    public void onClick(View view) {
        switch (view.getId()) {
            //退出登录
            case R.id.btn_logout:
                showDialog();
                break;
        }
    }

    private void showDialog() {
        RyxSimpleConfirmDialog ryxSimpleConfirmDialog = new RyxSimpleConfirmDialog(getActivity(), new ConFirmDialogListener() {
            @Override
            public void onPositiveActionClicked(RyxSimpleConfirmDialog ryxSimpleConfirmDialog) {
                mPresenter.loginOut(loginName);
                ryxSimpleConfirmDialog.dismiss();
            }

            @Override
            public void onNegativeActionClicked(RyxSimpleConfirmDialog ryxSimpleConfirmDialog) {
                ryxSimpleConfirmDialog.dismiss();
            }
        });
        ryxSimpleConfirmDialog.show();
        // The message is set after show, on the already visible dialog.
        ryxSimpleConfirmDialog.setContent("确认要安全退出吗？");
    }

    private void doExit() {
        PreferenceUtil.getInstance(getActivity()).saveString("access_token", "");
        Intent intentLogout = new Intent(getActivity(), LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK discards the existing task, so back cannot return to
        // this screen after logout.
        intentLogout.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        getActivity().startActivity(intentLogout);
    }
}
