/*
 * Reads the width and height in pixels of the activity's default display, filling a new
 * DisplayMetrics object on each call.
 */
package com.ralnonia.common.utils;

import android.app.Activity;
import android.util.DisplayMetrics;

public class PhoneinfoUtils {
    public static int getWindowsWidth(Activity activity) {
        return metrics(activity).widthPixels;
    }

    public static int getWindowsHight(Activity activity) {
        return metrics(activity).heightPixels;
    }

    private static DisplayMetrics metrics(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm;
    }
}
