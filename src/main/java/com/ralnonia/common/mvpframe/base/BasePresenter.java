package com.ralnonia.common.mvpframe.base;

import android.content.Context;

import com.ralnonia.common.mvpframe.rx.RxManager;

/** Presenter base: holds view, model, context and the subscriptions made for them. */
public abstract class BasePresenter<M, V> {
    public Context mContext;
    public M mModel;
    public V mView;
    public RxManager mRxManager = new RxManager();

    /** Stores the view, model and context, then starts the presenter. */
    public void setVM(V v, M m, Context context) {
        this.mView = v;
        this.mModel = m;
        this.mContext = context;
        onStart();
    }

    public abstract void onStart();

    /** Drops every subscription and event listener of this presenter. */
    public void onDestroy() {
        mRxManager.clear();
    }
}
