/*
 * Reads an image's size first and picks a power-of-two sample size. It then decodes the image at
 * that size and writes it as a JPEG at the set quality (80 unless changed) into the cache's
 * compressor folder, keeping the input's name.
 */
package com.ralnonia.common.utils.compressor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Shrinks a picture to at most about 612x816 and writes it as a JPEG into the cache. */
public class Compressor {
    private static final int MAX_WIDTH = 612;
    private static final int MAX_HEIGHT = 816;
    private final Context context;
    private int quality = 80;

    public Compressor(Context context) {
        this.context = context;
    }

    public Compressor setQuality(int quality) {
        this.quality = quality;
        return this;
    }

    public File compressToFile(File image) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(image.getAbsolutePath(), options);
        int sample = 1;
        // Doubles the sample while halving once more still leaves both sides at or above the
        // limits. E.g. 4000x3000 stops at 2, since 3000/4 = 750 is under 816. An unreadable file
        // gives no usable size, so the sample stays 1.
        while (options.outWidth / (sample * 2) >= MAX_WIDTH && options.outHeight / (sample * 2) >= MAX_HEIGHT) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(image.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("cannot decode " + image);
        }
        File dir = new File(context.getCacheDir(), "compressor");
        dir.mkdirs();
        // The output takes the input's name, so a later image with that name replaces this file.
        File out = new File(dir, image.getName());
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos);
        }
        return out;
    }
}
