package com.ralnonia.ims.util;

import android.os.Environment;
import android.os.StatFs;

/** Free space and roots of internal and external storage. */
public class MemoryStatus {
    public static boolean externalMemoryAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static long getAvailableInternalMemorySize() {
        return new StatFs(getInternalDataPath()).getAvailableBytes();
    }

    /** Free bytes on external storage; -1 when it is not mounted. */
    public static long getAvailableExternalMemorySize() {
        return externalMemoryAvailable() ? new StatFs(getExternalDataPath()).getAvailableBytes() : -1;
    }

    public static String getExternalDataPath() {
        return Environment.getExternalStorageDirectory().getPath();
    }

    public static String getInternalDataPath() {
        return Environment.getDataDirectory().getPath();
    }
}
