/*
 * Shared stateless helper that hands image loading to Glide; the load is bound to the lifecycle of
 * the given context.
 */
package com.ralnonia.common.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideUtils {
    private static final GlideUtils INSTANCE = new GlideUtils();

    public static GlideUtils getInstance() {
        return INSTANCE;
    }

    /** Shows a drawable resource in the image view. */
    public void load(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }
}
