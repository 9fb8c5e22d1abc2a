package com.ralnonia.ims.util;

import android.os.Environment;

public class ImageLoaderUtil {
    /** Whether external storage is mounted and writable. */
    public static boolean avaiableSdcard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
