/*
 * Works like RyxLoadDialog but with settings. The setters store message, cancelability and text
 * size in fields and, once the dialog exists, apply them to it at once. show builds the dialog on
 * first use and then reapplies every stored setting.
 */
package com.ralnonia.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Window;
import android.widget.TextView;

import com.ralnonia.ims.R;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * One loading dialog with a message per screen. Message, cancelability and text size may change
 * while it shows (download progress). The dialog is made on the first show, so dismiss may be
 * called from any thread.
 */
public class RyxLoadDialogBuilder {
    private static final Map<Context, RyxLoadDialogBuilder> INSTANCES = new WeakHashMap<>();
    private final Context mContext;
    private Dialog mDialog;
    private TextView mTvMsg;
    /**
     * Settings persist per context, so a message set for one show stays for later shows until
     * changed.
     */
    private String mMessage = "加载中...";
    private boolean mCancelable = true;
    /**
     * Zero means no size was set, and the layout's own size is kept.
     */
    private int mTextSize;

    private RyxLoadDialogBuilder(Context context) {
        mContext = context;
    }

    public static synchronized RyxLoadDialogBuilder getInstance(Context context) {
        RyxLoadDialogBuilder b = INSTANCES.get(context);
        if (b == null) {
            b = new RyxLoadDialogBuilder(context);
            INSTANCES.put(context, b);
        }
        return b;
    }

    public RyxLoadDialogBuilder setMessage(String message) {
        mMessage = message;
        if (mTvMsg != null) mTvMsg.setText(message);
        return this;
    }

    public RyxLoadDialogBuilder isCancel(boolean cancelable) {
        mCancelable = cancelable;
        // Cancelable concerns only the back button; touches outside never close the dialog, as set
        // in show.
        if (mDialog != null) mDialog.setCancelable(cancelable);
        return this;
    }

    /** Size in pixels. */
    public RyxLoadDialogBuilder setTvMsgSize(int size) {
        mTextSize = size;
        if (mTvMsg != null) mTvMsg.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        return this;
    }

    public void show() {
        if (mDialog == null) {
            mDialog = new Dialog(mContext);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(R.layout.common_dialog_loading);
            mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mDialog.setCanceledOnTouchOutside(false);
            // The message view exists only from here on, which is why setters called before the
            // first show just record their values.
            mTvMsg = (TextView) mDialog.findViewById(R.id.common_tv_load_msg);
        }
        // Reapplies the stored settings, so values set before the dialog existed take effect.
        setMessage(mMessage);
        isCancel(mCancelable);
        if (mTextSize > 0) setTvMsgSize(mTextSize);
        if (!mDialog.isShowing()) mDialog.show();
    }

    public void dismiss() {
        if (mDialog != null) mDialog.dismiss();
    }
}
