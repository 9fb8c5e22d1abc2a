/*
 * Builds Retrofit service proxies that all share one OkHttp client. Each request goes through
 * TokenInterceptor, bodies are converted with Gson, and calls return RxJava 1 Observables.
 */
package com.ralnonia.ims.util;

import com.ralnonia.ims.RyxAppConfig;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** Builds the API services: one OkHttp client carrying the token, Gson bodies, RxJava 1 calls. */
public class RetrofitUtil {
    /**
     * One client for every service, so they all share its connection pool and the token
     * interceptor.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .addInterceptor(new TokenInterceptor())
            .build();

    /**
     * The base URL comes from RyxAppConfig.getHost() each time a service is created.
     */
    public static <T> T createAPI(Class<T> service) {
        return createAPI(RyxAppConfig.getHost(), service);
    }

    /**
     * A new Retrofit instance is built on every call; only the client is reused.
     */
    public static <T> T createAPI(String baseUrl, Class<T> service) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(CLIENT)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(service);
    }
}
