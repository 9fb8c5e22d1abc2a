/*
 * Drives the login screen, from credentials through a version check to the main screen or an
 * in-app upgrade. A login click checks the fields, hashes the password with SHA-1 and asks the
 * presenter to log in. loginSuccess stores the token, username and organization id, then sends the
 * installed versionName to the update check. If the server's version code is higher, a dialog
 * leads to a storage permission request, an OkHttp download of ims.apk, a signature match against
 * the installed app and the system installer. Otherwise, or when the check fails, MainTabActivity
 * opens with the user's name.
 */
package com.ralnonia.ims.ui.login;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.rey.material.widget.Button;
import com.ralnonia.common.utils.EncryptionUtil;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.utils.PermissionResult;
import com.ralnonia.common.utils.PreferenceUtil;
import com.ralnonia.common.utils.UriUtils;
import com.ralnonia.common.widget.CommonDialog;
import com.ralnonia.common.widget.RyxLoadDialogBuilder;
import com.ralnonia.ims.R;
import com.ralnonia.ims.RyxApplication;
import com.ralnonia.ims.base.BaseActivity;
import com.ralnonia.ims.entity.LoginBean;
import com.ralnonia.ims.entity.UpdateBean;
import com.ralnonia.ims.ui.home.activity.MainTabActivity;
import com.ralnonia.ims.util.FileUtils;
import com.ralnonia.ims.util.HttpDownloader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.HashSet;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 登陆页面
 */
public class LoginActivity extends BaseActivity<LoginPresenter, LoginModel> implements LoginContract.View {

    /**
     * Views bound by ButterKnife from the activity_login layout returned by getLayoutId.
     */
    @BindView(R.id.btn_login)
    Button mLoginBtn;
    @BindView(R.id.edt_username)
    EditText etUsername;
    @BindView(R.id.edt_password)
    EditText etUserpwd;
    @BindView(R.id.acbtn_forget_password)
    AppCompatButton acbtnForgetPassword;
    //包管理，PackageInfo对象取相关信息
    private PackageManager manager;
    /**
     * Filled in loginSuccess; checkUpdate later reads its versionCode and versionName, so it
     * depends on loginSuccess having run first.
     */
    private PackageInfo info = null;
    /**
     * Time of the last back press that showed the exit hint; starting at 0 makes the first press
     * always show the hint.
     */
    private long exitTime = 0;
    /**
     * Display name from the login response, handed to MainTabActivity as the "name" extra.
     */
    String custum_name = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        // When a previous login saved a username, focus jumps to the password field so only the
        // password has to be typed.
        String userName = PreferenceUtil.getInstance(this).getString("username", "");
        if (!TextUtils.isEmpty(userName)) {
            etUserpwd.requestFocus();
        }
        etUsername.setText(userName);
    }

    /**
     * 登陆按钮点击事件
     */
    @OnClick(R.id.btn_login)
    public void setRlLogin() {
        // Username is checked before password, so with both empty only the username toast appears
        // and no request is sent.
        if (TextUtils.isEmpty(getEditText(etUsername))) {
            LogUtil.showToast(mBaseContext, "用户名不能为空！");
        } else if (TextUtils.isEmpty(getEditText(etUserpwd))) {
            LogUtil.showToast(mBaseContext, "密码不能为空！");
        } else {
            // Only the SHA-1 digest of the password is passed to the presenter; the plain text
            // never leaves this method.
            String pwd = EncryptionUtil.getSHA1EncryptionData(getEditText(etUserpwd));
            LogUtil.showLog("ims", "username==" + getEditText(etUsername));
            // Any old token is cleared before the request; loginSuccess stores the new one.
            PreferenceUtil.getInstance(this).saveString("access_token", "");
            mPresenter.login(getEditText(etUsername), pwd);
        }


    }

    @Override
    public void loginSuccess(LoginBean bean) {
        LogUtil.showToast(mBaseContext, "登录成功！");
        PreferenceUtil.getInstance(this).saveString("access_token", bean.getAccess_token());
        PreferenceUtil.getInstance(this).saveString("username", bean.getLoginname());
        PreferenceUtil.getInstance(this).saveString("orgId", bean.getOrganId());
        custum_name = bean.getName();
        // The installed versionName goes to the update check, and the same info object later
        // supplies versionCode to checkUpdate.
        manager = this.getPackageManager();
        try {
            info = manager.getPackageInfo(this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String versionName = info.versionName;
        mPresenter.update(versionName, "android");
    }

    @Override
    public void loginFail(String msg) {
        LogUtil.showToast(mBaseContext, msg);
    }

    @Override
    public void updateSuccess(UpdateBean bean) {
        checkUpdate(bean);
    }

    @Override
    public void updateFail(String msg) {
        // A failed update check does not block login: the user still goes straight to the main
        // screen.
        Intent intent = new Intent(this, MainTabActivity.class);
        intent.putExtra("name", custum_name);
        startActivity(intent);
        finish();
    }

    /**
     * 比较版本信息
     */
    private void checkUpdate(UpdateBean bean) {
        int new_version_code = bean.getVersion_code();
        int old_version_code = info.versionCode;
        // The update is offered only when the server code is strictly greater; e.g. installed 5
        // and server 6 shows the dialog, while server 5 or 4 opens the main screen.
        if (old_version_code < new_version_code) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // Non-cancelable with a single positive button, so from here the user can only start
            // the update.
            builder.setCancelable(false);
            builder.setIcon(R.mipmap.ic_launcher);
            builder.setTitle("检测到新版本"+ bean.getVersion_name());
            builder.setMessage("当前版本："+info.versionName+"\n以下为本次更新内容:\n" + bean.getUpdate_content());
            builder.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    requestSdcard(bean.getUpdate_url());
                }
            });
            builder.create().show();
        } else {
            Intent intent = new Intent(this, MainTabActivity.class);
            intent.putExtra("name", custum_name);
            startActivity(intent);
            finish();
        }
    }

    private void requestSdcard(String url) {
        // Fills the app name into the updatewaringmsg template, and that text is shown with the
        // WRITE_EXTERNAL_STORAGE request, code 18; the download starts only if the permission is
        // granted.
        String waring = MessageFormat.format(getResources().getString(R.string.updatewaringmsg), getResources().getString(R.string.app_name));
        requesDevicePermission(waring, 18, new PermissionResult() {
            @Override
            public void requestSuccess() {
                //权限申请成功下载
                downloadFile(url);
            }

            @Override
            public void requestFailed() {
                //权限申请失败
                Toast.makeText(LoginActivity.this, "下载失败", Toast.LENGTH_LONG).show();
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 下载文件
     *
     * @param url
     */
    public void downloadFile(String url) {
        // The call runs asynchronously and OkHttp callbacks run off the main thread, so each
        // toast, dialog change and the install intent are posted through a main-looper Handler.
        OkHttpClient mOkHttpClient = new OkHttpClient();
        Request request = new Request.Builder().url(url).build();
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                new Handler(getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        LogUtil.showToast(LoginActivity.this, "下载app失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Any earlier ims.apk is deleted and the directory and file are recreated before
                // writing starts.
                String apkPath = HttpDownloader.getPath() + "/apk";
                FileUtils.delFile(apkPath + "/ims.apk");
                FileUtils.createSDDir(apkPath);
                FileUtils.createSDFile(apkPath + "/ims.apk");
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                try {
                    is = response.body().byteStream();
                    // Total size from the response is the denominator for the progress percentage;
                    // OkHttp reports -1 when the length is unknown.
                    final long total = response.body().contentLength();
                    long sum = 0;
                    File dir = new File(apkPath);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    File file = new File(dir, "ims.apk");
                    fos = new FileOutputStream(file);
                    while ((len = is.read(buf)) != -1) {
                        sum += len;
                        fos.write(buf, 0, len);
                        //计算百分比,并更新控件
                        final long finalSum = sum;
                        // One progress post per chunk of up to 2048 bytes; e.g. 1,024,000 of
                        // 4,096,000 bytes gives (int)(0.25 * 100) = 25%.
                        new Handler(getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                String msg = "正在下载，请稍后...\n已下载  " + (int) ((finalSum * 1.0f / total) * 100) + "%";
                                RyxLoadDialogBuilder.getInstance(LoginActivity.this).setMessage(msg);
                                RyxLoadDialogBuilder.getInstance(LoginActivity.this).isCancel(false);
                                RyxLoadDialogBuilder.getInstance(LoginActivity.this).setTvMsgSize(50);
                                RyxLoadDialogBuilder.getInstance(LoginActivity.this).show();
                            }
                        });
                    }
                    // The file is flushed and closed before the signature check so the whole
                    // archive is on disk when it is read.
                    fos.flush();
                    fos.close();
                    // An archive whose package or signers differ is deleted and turned into an
                    // IOException, which the catch below reports as a failed download.
                    if (!matchesInstalledPackage(file)) {
                        file.delete();
                        throw new IOException("安装包签名与当前应用不一致");
                    }
                    new Handler(getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            //下载完成后安装应用
                            LogUtil.showToast(LoginActivity.this, "下载完成");
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            Uri temp_uri;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                // 7.0以上必须配置fileProvider
                                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                temp_uri = FileProvider.getUriForFile(LoginActivity.this, "com.ralnonia.ims.fileProvider", new File(apkPath, "ims.apk"));
                                intent.setDataAndType(temp_uri, "application/vnd.android.package-archive");
                            } else {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                temp_uri = UriUtils.fromFile(new File(apkPath, "ims.apk"), LoginActivity.this);
                                intent.setDataAndType(temp_uri, "application/vnd.android.package-archive");
                            }
                            startActivity(intent);
                            RyxLoadDialogBuilder.getInstance(LoginActivity.this).dismiss();
                        }
                    });
                } catch (final Exception e) {
                    // Any failure while reading, writing or verifying, including the signature
                    // mismatch, ends here with a failure toast.
                    new Handler(getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            LogUtil.showToast(LoginActivity.this, "下载app失败");
                        }
                    });
                    LogUtil.showLog(e.toString());
                    RyxLoadDialogBuilder.getInstance(LoginActivity.this).dismiss();
                } finally {
                    // The response is closed on every path; on success fos was already closed
                    // above.
                    response.close();
                    if (fos != null) {
                        fos.close();
                    }
                }
            }
        });
    }

    /**
     * Returns true only when the downloaded archive has this app's package name and exactly the
     * same set of signatures as the installed app; it returns false on an unparsable archive,
     * empty signatures on either side or a missing package. Comparing as sets ignores order, so
     * [A, B] matches [B, A].
     */
    private boolean matchesInstalledPackage(File apk) {
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || !getPackageName().equals(archive.packageName)
                || archive.signatures == null || archive.signatures.length == 0) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (installed.signatures == null || installed.signatures.length == 0) {
                return false;
            }
            return new HashSet<Signature>(Arrays.asList(archive.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(installed.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void onBackPressed() {
        // A second press within 2000 ms exits: e.g. presses at 10000 and 11500 differ by 1500, so
        // the token is cleared, this screen finishes and the application exits.
        if (System.currentTimeMillis() - exitTime > 2000) {
            LogUtil.showToast(this, "再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            PreferenceUtil.getInstance(this).saveString("access_token", "");
            finish();
            RyxApplication.getInstance().exit();
        }
    }

    /**
     * 点击忘记密码
     */
    @OnClick(R.id.acbtn_forget_password)
    public void onClick() {
        CommonDialog.showTipsDialog(this, "请于PC系统进行密码重置！");
    }
}
