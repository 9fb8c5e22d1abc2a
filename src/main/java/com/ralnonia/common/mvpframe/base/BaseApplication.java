package com.ralnonia.common.mvpframe.base;

import android.app.Application;
import android.content.Context;

/** Application base: keeps the application context for code that has none at hand. */
public class BaseApplication extends Application {
    private static Context sAppContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sAppContext = getApplicationContext();
    }

    public static Context getAppContext() {
        return sAppContext;
    }
}
