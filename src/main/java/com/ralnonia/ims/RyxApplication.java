/*
 * Application subclass that stores itself in a static field when created and sets Umeng analytics
 * to its normal scenario type; exit reports the kill to analytics and then ends the JVM.
 */
package com.ralnonia.ims;

import com.ralnonia.common.mvpframe.base.BaseApplication;
import com.umeng.analytics.MobclickAgent;

public class RyxApplication extends BaseApplication {
    public static RyxApplication instance ;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        initUmeng();

    }

    /** 初始化友盟 */
    private void initUmeng() {
        MobclickAgent.setScenarioType(getApplicationContext(), MobclickAgent.EScenarioType.E_UM_NORMAL);
    }



    /**
     * Returns the object stored by onCreate; if called before onCreate has run, it constructs a
     * new one with plain new and caches that instead.
     */
    public static RyxApplication getInstance(){
        if(instance == null){
            instance = new RyxApplication();
        }
        return instance;
    }


    public void exit() {
        // Analytics is told first because System.exit stops the process and nothing after it runs.
        MobclickAgent.onKillProcess(instance);
        System.exit(0);
    }
}
