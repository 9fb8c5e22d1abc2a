/*
 * Base for fragments that are each paired with a presenter and a model. onCreate builds both
 * through TUtil and links them with the activity context, but only when the subclass implements
 * BaseView. onCreateView inflates the subclass's layout and binds its views, and onActivityCreated
 * then calls initView, so the bound views are ready there. The bindings are released again in
 * onDestroyView.
 */
package com.ralnonia.ims.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralnonia.common.mvpframe.base.BaseModel;
import com.ralnonia.common.mvpframe.base.BasePresenter;
import com.ralnonia.common.mvpframe.base.BaseView;
import com.ralnonia.common.utils.TUtil;

/**
 * 描述 : Fragment基类
 */

public abstract class BaseFragment<P extends BasePresenter, M extends BaseModel> extends Fragment {

    /** View布局对象 */
    public View mLayoutView;
    /** FragmentActivity */
    private BaseActivity mActivity;

    /** Presenter */
    public P mPresenter;
    /** Model */
    public M mModel;

    /**
     * Kept from onCreateView so that onDestroyView can release the view bindings.
     */
    private Unbinder mUnBinder;

    // Fragment的上下文
    public Context mBaseContext;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Indexes 0 and 1 follow the same order as the type parameters P and M.
        mPresenter = TUtil.getT(this, 0);
        mModel = TUtil.getT(this, 1);
        mBaseContext = getActivity();
        // A fragment that does not implement BaseView still gets a presenter and a model, but
        // setVM never links them.
        if (this instanceof BaseView) {
            mPresenter.setVM(this, mModel, mBaseContext);
        }
    }

    /** 获得View布局对象 */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mLayoutView = getCreateView(inflater, container);
        // Binding needs the inflated view, so it has to come after inflation.
        mUnBinder = ButterKnife.bind(this, mLayoutView);
        return mLayoutView;
    }

    /** 调用initView */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    /** 获得layout布局,并inflate */
    private View getCreateView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutRes(), container, false);
    }

    private boolean getStatus() {
        return isAdded() && !isRemoving();
    }

    public BaseActivity getBaseActivity() {
        // Caches the host cast to BaseActivity. It throws ClassCastException if the host is
        // another type, and it returns null if called before the fragment is attached.
        if (mActivity == null) {mActivity = (BaseActivity) getActivity();}
        return mActivity;

    }

    @Override
    public void onDestroyView() {
        // Covers the case where onCreateView never ran, so there is nothing to unbind.
        if (mUnBinder != null) {mUnBinder.unbind();}
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Leading and trailing whitespace is trimmed, e.g. "  abc " gives "abc".
     */
    public String getEditText(EditText et) {return et.getText().toString().trim();}

    public String getTextView(TextView tv) {return tv.getText().toString().trim();}

    public abstract int getLayoutRes();
    public abstract void initView();

    /** 返回键回调，默认空实现 */
    public void onBackPressed() {

    }
}
