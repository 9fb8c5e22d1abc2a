/*
 * Holds the server base addresses and picks one: a non-empty ims.host system property always wins,
 * and otherwise the compile-time DEBUG flag chooses between the debug and release bases.
 */
package com.ralnonia.ims;

//noinspection ALL
public class RyxAppConfig {
    public final static boolean DEBUG=false;
    public static final String BASE_DEBUG_URL = "http://203.0.113.10:8086/mims/";
    public static final String BASE_RELEASE_URL="http://service.example/mims/";//正式服务器
    //版本升级地址
    public static final String UPDATE_URL = "http://update.example/app_update.html";


    public static String getHost(){
        // An empty property counts as unset, so -Dims.host= with no value falls through to the
        // DEBUG choice.
        String host = System.getProperty("ims.host");
        if (host != null && !host.isEmpty()) return host;
        if(DEBUG){
            return BASE_DEBUG_URL;
        }else{
            return BASE_RELEASE_URL;
        }

    }
}
