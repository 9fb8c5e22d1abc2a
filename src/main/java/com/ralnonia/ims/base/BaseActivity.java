/*
 * Sets up each screen in onCreate in a fixed order: content from getLayoutId, the optional title
 * views, ButterKnife binding, presenter and model from TUtil, linking them when the activity is a
 * BaseView, and last initView. Runtime permission requests keep their PermissionResult and warning
 * text in two SparseArrays keyed by request code until onRequestPermissionsResult answers.
 * onDestroy unbinds the views and hands teardown to the presenter.
 */
package com.ralnonia.ims.base;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralnonia.common.mvpframe.base.BaseModel;
import com.ralnonia.common.mvpframe.base.BasePresenter;
import com.ralnonia.common.mvpframe.base.BaseView;
import com.ralnonia.common.utils.PermissionResult;
import com.ralnonia.common.utils.TUtil;
import com.ralnonia.common.widget.CommonDialog;
import com.ralnonia.ims.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述 : Activity基类. Same wiring as BaseFragment; also the title bar (include_title, optional)
 * and runtime permissions.
 */
public abstract class BaseActivity<P extends BasePresenter, M extends BaseModel> extends AppCompatActivity {

    /** Presenter */
    public P mPresenter;
    /** Model */
    public M mModel;
    // Activity的上下文
    public Context mBaseContext;
    /** Right image of the title bar, null when the layout has none. */
    protected ImageView rightImg;
    /**
     * Null when the layout has no titleleftImg, so every use checks it first.
     */
    private ImageView leftImg;
    private TextView tvTitle;

    private Unbinder mUnBinder;
    /**
     * Pending callbacks by request code. An entry lives from the request until its answer arrives,
     * and a second request with the same code replaces it.
     */
    private final SparseArray<PermissionResult> mPermissionResults = new SparseArray<>();
    /**
     * Warning text by request code. Entries are never removed, only overwritten by the next
     * request that uses the same code.
     */
    private final SparseArray<String> mPermissionMsgs = new SparseArray<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content must be set before the findViewById calls and ButterKnife.bind below, or
        // they find nothing.
        setContentView(getLayoutId());
        tvTitle = (TextView) findViewById(R.id.tv_title);
        leftImg = (ImageView) findViewById(R.id.titleleftImg);
        rightImg = (ImageView) findViewById(R.id.titlerightImg);
        mUnBinder = ButterKnife.bind(this);
        mBaseContext = this;
        mPresenter = TUtil.getT(this, 0);
        mModel = TUtil.getT(this, 1);
        // mPresenter is used here without a null check, so for a BaseView screen TUtil.getT must
        // return a presenter.
        if (this instanceof BaseView) {
            mPresenter.setVM(this, mModel, this);
        }
        // initView runs last, so subclasses can use bound views, the title views and the presenter
        // inside it.
        initView();
    }

    /** Title text; the left image goes back (finish), the right one is for the screen to use. */
    public void setTitleLayout(String title, boolean showBack, boolean showRight) {
        if (tvTitle != null) tvTitle.setText(title);
        if (leftImg != null) {
            leftImg.setVisibility(showBack ? View.VISIBLE : View.GONE);
            // The finish listener is attached whether or not showBack is true; when the image is
            // GONE it receives no clicks.
            leftImg.setOnClickListener(v -> finish());
        }
        if (rightImg != null) rightImg.setVisibility(showRight ? View.VISIBLE : View.GONE);
    }

    public void setRightBtn(int drawableRes) {
        if (rightImg != null) rightImg.setImageResource(drawableRes);
    }

    /**
     * Trims surrounding whitespace, so "  abc " gives "abc" and a blank field gives "".
     */
    public String getEditText(EditText et) {return et.getText().toString().trim();}

    public String getResString(int resId) {return getResources().getString(resId);}

    /**
     * Calls requestSuccess at once when every permission is held, else asks for the missing ones;
     * the answer comes back in onRequestPermissionsResult under requestCode.
     */
    public void requesDevicePermission(String warningMsg, int requestCode, PermissionResult result, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            // For example, asking for camera and storage with camera already granted leaves only
            // storage in missing, so only storage is requested.
            if (ContextCompat.checkSelfPermission(this, p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
        }
        if (missing.isEmpty()) {
            result.requestSuccess();
            return;
        }
        mPermissionResults.put(requestCode, result);
        mPermissionMsgs.put(requestCode, warningMsg);
        ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), requestCode);
    }

    /** All granted: requestSuccess. Any refused: the warning is shown, then requestFailed. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionResult result = mPermissionResults.get(requestCode);
        // Codes with no pending result go only to super. Because the entry is removed at once, a
        // repeated answer for the same code is ignored.
        if (result == null) return;
        mPermissionResults.remove(requestCode);
        // An empty grantResults, which Android delivers when the request is interrupted, counts as
        // refused. Otherwise a single non-granted entry fails the whole answer: {GRANTED, DENIED}
        // gives false.
        boolean granted = grantResults.length > 0;
        for (int g : grantResults) granted &= g == PackageManager.PERMISSION_GRANTED;
        if (granted) {
            result.requestSuccess();
        } else {
            CommonDialog.showTipsDialog(this, mPermissionMsgs.get(requestCode));
            result.requestFailed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mUnBinder != null) mUnBinder.unbind();
        if (mPresenter != null) mPresenter.onDestroy();
    }

    public abstract int getLayoutId();
    public abstract void initView();
}
