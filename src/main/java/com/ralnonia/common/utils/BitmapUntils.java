/*
 * Writes a bitmap to external storage as a JPEG at quality 90, in a file named after the current
 * time in milliseconds.
 */
package com.ralnonia.common.utils;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUntils {
    /** Saves the bitmap as a JPEG under external storage/relDir; returns its path, or null on failure. */
    public static String saveBitmap(Bitmap bitmap, String relDir) {
        if (bitmap == null) {
            return null;
        }
        File dir = new File(Environment.getExternalStorageDirectory(), relDir);
        // The result of mkdirs is not checked; if the directory is still missing, opening the
        // stream throws and the method returns null.
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
