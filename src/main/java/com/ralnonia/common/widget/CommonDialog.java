/*
 * Builds and shows alert dialogs at once: a message with a confirm button, and a titled list that
 * reports the picked row.
 */
package com.ralnonia.common.widget;

import android.content.Context;
import android.support.v7.app.AlertDialog;

/** Ready-made alert dialogs. */
public class CommonDialog {

    /** Picked row: key is the row's index as text, value its label. */
    public interface ItemClickCallback {
        void getItemText(String key, String value);
    }

    public static void showTipsDialog(Context context, String msg) {
        // A button with a null listener just closes the dialog.
        new AlertDialog.Builder(context).setMessage(msg).setPositiveButton("确定", null).show();
    }

    /**
     * The dialog closes itself when a row is tapped; callback must not be null.
     */
    public static void showCommonSelected(Context context, String title, final String[] items, final ItemClickCallback callback) {
        new AlertDialog.Builder(context).setTitle(title)
                .setItems(items, (dialog, which) -> callback.getItemText(String.valueOf(which), items[which]))
                .show();
    }
}
