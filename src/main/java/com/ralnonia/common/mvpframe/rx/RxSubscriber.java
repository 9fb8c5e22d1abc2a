/*
 * Base for request subscribers. RxJava calls onStart before the source runs, and onStart shows the
 * per-context loading dialog. onCompleted or onError hides it again, and errors reach _onError
 * already mapped to ApiException.
 */
package com.ralnonia.common.mvpframe.rx;

import android.content.Context;

import com.ralnonia.common.mvpframe.exception.ApiException;
import com.ralnonia.common.mvpframe.exception.HttpResponseFunc;
import com.ralnonia.common.widget.RyxLoadDialog;

import rx.Subscriber;

/**
 * Subscriber for requests: shows the loading dialog while the request runs (unless showDialog is
 * false) and hands every failure to _onError as an ApiException.
 */
public abstract class RxSubscriber<T> extends Subscriber<T> {
    private final Context context;
    private final boolean showDialog;

    public RxSubscriber(Context context) {
        this(context, true);
    }

    public RxSubscriber(Context context, boolean showDialog) {
        this.context = context;
        this.showDialog = showDialog;
    }

    @Override
    public void onStart() {
        if (showDialog) {
            RyxLoadDialog.getInstance(context).show();
        }
    }

    @Override
    public void onCompleted() {
        // onNext does not hide the dialog, so for a stream of several items it stays up until
        // completion.
        dismissDialog();
    }

    @Override
    public void onError(Throwable e) {
        dismissDialog();
        // The dialog is hidden first, so it is gone even if _onError throws or opens its own
        // window.
        _onError(HttpResponseFunc.toApiException(e));
    }

    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    private void dismissDialog() {
        if (showDialog) {
            RyxLoadDialog.getInstance(context).dismiss();
        }
    }

    protected abstract void _onNext(T t);

    protected abstract void _onError(ApiException ex);
}
