/*
 * Keeps one loading dialog per context in a shared map. The dialog is built on the first show and
 * reused afterwards, so repeated show and dismiss calls act on the same window.
 */
package com.ralnonia.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.ralnonia.ims.R;

import java.util.Map;
import java.util.WeakHashMap;

/** One loading dialog per screen ("加载中..."); back closes it, a touch outside does not. */
public class RyxLoadDialog {
    private static final Map<Context, RyxLoadDialog> INSTANCES = new WeakHashMap<>();
    private final Context mContext;
    private Dialog mDialog;

    private RyxLoadDialog(Context context) {
        mContext = context;
    }

    /**
     * Synchronized, so two threads asking for the same context get one instance.
     */
    public static synchronized RyxLoadDialog getInstance(Context context) {
        RyxLoadDialog d = INSTANCES.get(context);
        if (d == null) {
            d = new RyxLoadDialog(context);
            INSTANCES.put(context, d);
        }
        return d;
    }

    public void show() {
        if (mDialog == null) {
            mDialog = new Dialog(mContext);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(R.layout.common_dialog_loading);
            mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mDialog.setCanceledOnTouchOutside(false);
        }
        // Overlapping requests leave an already visible dialog as it is.
        if (!mDialog.isShowing()) mDialog.show();
    }

    public void dismiss() {
        // Dismissing before any show does nothing.
        if (mDialog != null) mDialog.dismiss();
    }
}
