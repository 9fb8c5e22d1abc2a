/*
 * Hands out one Retrofit service object per API interface, created through RetrofitUtil on first
 * request and then cached in a static field for the life of the process. Every getter except one
 * uses the single-argument createAPI. The update getter builds a second LoginApi against the
 * update address, so login calls and version checks go through two separate LoginApi instances
 * with different bases.
 */
package com.ralnonia.ims.api;

import com.ralnonia.ims.RyxAppConfig;
import com.ralnonia.ims.util.RetrofitUtil;

public class ApiFactory {
    /**
     * Each field starts null and is filled by its getter on first call; later calls return the
     * same object.
     */
    private static TestApi sHomeApiService = null;
    private static LoginApi loginApiService=null;
    private static LoginApi updateApiService=null;
    private static MerchantApi merchantApi=null;
    private static TerminalApi terminalApi=null;
    private static SettingApi settingApiService =null;

    public static TestApi getHomeApiSingleton() {
        if (sHomeApiService == null) {
            sHomeApiService = RetrofitUtil.createAPI(TestApi.class);
        }

        return sHomeApiService;
    }

    public static LoginApi getLoginApiSingleton(){
        if(loginApiService==null){
            loginApiService=RetrofitUtil.createAPI(LoginApi.class);
        }
        return loginApiService;
    }
    /**
     * Kept apart from loginApiService because it has the same interface type but a different base
     * address, so the two cannot share one instance.
     */
    public static LoginApi getUpdateApiSingleton(){
        if(updateApiService==null){
            updateApiService=RetrofitUtil.createAPI(RyxAppConfig.UPDATE_URL,LoginApi.class);
        }
        return updateApiService;
    }

    public static MerchantApi getMerchantApiSingleton(){
        if(merchantApi==null){
            merchantApi = RetrofitUtil.createAPI(MerchantApi.class);
        }
        return merchantApi;
    }

    public static TerminalApi getTermApiSingleton(){
        if(terminalApi==null){
            terminalApi = RetrofitUtil.createAPI(TerminalApi.class);
        }
        return terminalApi;
    }

    public static SettingApi getSettingApiSingleton(){
        if(settingApiService==null){
            settingApiService = RetrofitUtil.createAPI(SettingApi.class);
        }
        return settingApiService;
    }
}
