/*
 * Wraps one private SharedPreferences file behind a process-wide instance. Saves go through apply,
 * so they update memory at once and write to disk in the background.
 */
package com.ralnonia.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's settings store (SharedPreferences "ims"). */
public class PreferenceUtil {
    private static PreferenceUtil instance;
    private final Context appContext;
    private final SharedPreferences sp;

    private PreferenceUtil(Context appContext) {
        this.appContext = appContext;
        this.sp = appContext.getSharedPreferences("ims", Context.MODE_PRIVATE);
    }

    public static synchronized PreferenceUtil getInstance(Context context) {
        Context app = context.getApplicationContext();
        // The instance is rebuilt only if none exists or the application context differs. Any
        // activity or service context of the same app therefore yields the same store.
        if (instance == null || instance.appContext != app) {
            instance = new PreferenceUtil(app);
        }
        return instance;
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void saveString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public void saveInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }
}
