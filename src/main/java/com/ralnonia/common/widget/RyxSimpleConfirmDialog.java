/*
 * Wraps one android Dialog built in the constructor from common_dialog_confirm. show, setContent
 * and dismiss all act on that Dialog, and both buttons pass this wrapper to the listener so the
 * listener can call dismiss itself.
 */
package com.ralnonia.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.TextView;

import com.ralnonia.common.view.ConFirmDialogListener;
import com.ralnonia.ims.R;

/** Question with "取消" and "确定"; the listener decides when to dismiss. */
public class RyxSimpleConfirmDialog {
    private final Dialog mDialog;

    public RyxSimpleConfirmDialog(Context context, final ConFirmDialogListener listener) {
        mDialog = new Dialog(context);
        // The title feature has to be requested before setContentView, which is why this call
        // comes first.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.common_dialog_confirm);
        // Replaces the default window background so only the layout itself is drawn.
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.findViewById(R.id.common_btn_confirm_ok).setOnClickListener(v -> listener.onPositiveActionClicked(this));
        mDialog.findViewById(R.id.common_btn_confirm_cancel).setOnClickListener(v -> listener.onNegativeActionClicked(this));
    }

    public void show() {
        mDialog.show();
    }

    public void setContent(String content) {
        ((TextView) mDialog.findViewById(R.id.common_tv_confirm_content)).setText(content);
    }

    public void dismiss() {
        mDialog.dismiss();
    }
}
