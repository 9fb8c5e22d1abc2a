/*
 * Writes info-level log lines, under the fixed tag when none is given, and shows short toasts.
 */
package com.ralnonia.common.utils;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class LogUtil {
    private static final String TAG = "ims";

    public static void showLog(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void showLog(String msg) {
        showLog(TAG, msg);
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
