/*
 * Collects the old, new and confirmation passwords and validates them when OK is clicked. It then
 * hands SHA-1 digests of the old and new values to the presenter, and on success shows a toast and
 * finishes.
 */
package com.ralnonia.ims.ui.setting.changepw;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.rey.material.widget.Button;
import com.ralnonia.common.utils.EncryptionUtil;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.ims.R;
import com.ralnonia.ims.base.BaseActivity;

/**
 * 功能描述：修改密码
 */

public class ChangePwActivity extends BaseActivity<ChangePwPresenter, ChangePwModel> implements ChangePwContract.View {

    @BindView(R.id.content_change_pw)
    LinearLayout contentChangePw;
    @BindView(R.id.edt_old_pw)
    EditText edtOldPw;
    @BindView(R.id.edt_new_pw)
    EditText edtNewPw;
    @BindView(R.id.edt_confirm_new_pw)
    EditText edtConfirmNewPw;
    @BindView(R.id.btn_ok)
    Button btnOk;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_pw;
    }

    @Override
    public void initView() {
        setTitleLayout("修改密码", true, false);
    }


    /**
     * Checks run in order and stop at the first failure, each with its own toast: any empty field,
     * then new equal to old, then confirmation differing from new. For example, old "abc" and new
     * "abc" pass the empty checks and stop at the same-password rule.
     */
    @OnClick(R.id.btn_ok)
    public void onClick() {
        if (TextUtils.isEmpty(getEditText(edtOldPw))) {
            LogUtil.showToast(mBaseContext, "旧密码不能为空！");
        } else if (TextUtils.isEmpty(getEditText(edtNewPw))) {
            LogUtil.showToast(mBaseContext, "新密码不能为空！");
        } else if (TextUtils.isEmpty(getEditText(edtConfirmNewPw))) {
            LogUtil.showToast(mBaseContext, "确认密码不能为空！");
        } else if (getEditText(edtOldPw).equals(getEditText(edtNewPw))) {
            LogUtil.showToast(mBaseContext, "新旧密码不能相同！");
        } else if (!getEditText(edtConfirmNewPw).equals(getEditText(edtNewPw))) {
            LogUtil.showToast(mBaseContext, "输入的新密码不一致！");
        } else {
            //sha1加密
            String oldPassword = EncryptionUtil.getSHA1EncryptionData(getEditText(edtOldPw));
            // Only the old and new digests are sent; the confirmation is used solely for the
            // comparison above.
            String newPassword = EncryptionUtil.getSHA1EncryptionData(getEditText(edtNewPw));
            mPresenter.changePw(oldPassword, newPassword);
        }
    }

    @Override
    public void changePwSuccess(Object s) {
        LogUtil.showToast(this,"修改密码成功！");
        // Ends the activity once the change succeeds; the argument s is not used.
        finish();
    }
}
