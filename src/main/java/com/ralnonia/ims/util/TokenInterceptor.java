/*
 * An OkHttp interceptor that attaches the stored access_token to each request and sends the user
 * back to login when the server answers 403. The token is read from preferences on every call, so
 * clearing it there takes effect on the next request.
 */
package com.ralnonia.ims.util;

import android.content.Intent;
import android.text.TextUtils;

import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.utils.PreferenceUtil;
import com.ralnonia.ims.RyxApplication;
import com.ralnonia.ims.ui.login.LoginActivity;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * @Description: 拦截器，拦截http  进行token验证
 */
public class TokenInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        //拿到request
        Request request = chain.request();
        //得到token值  存放到header中
        String token = PreferenceUtil.getInstance(RyxApplication.getAppContext()).getString("access_token", "");
        // Only whether a token exists is logged, since its value is masked as ***.
        LogUtil.showLog("ims","share获取的access_token=="+(TextUtils.isEmpty(token) ? "" : "***"));
        Response originalResponse=null;
        if(TextUtils.isEmpty(token)) {
            //登录拦截
            LogUtil.showLog("ims","登录拦截。。。。。");
            originalResponse = chain.proceed(request);
        }else{
            // header() replaces any existing access_token header rather than adding a second one.
            Request headerReq = request.newBuilder().header("access_token", token).build();
            originalResponse = chain.proceed(headerReq);
            //通过response的code 判断token是否失效了   如果code==403  清空token并跳转登录页
            if (isTokenExpired(originalResponse)) {
                // Clearing the stored token first means the next request takes the branch above
                // and goes out without the header.
                PreferenceUtil.getInstance(RyxApplication.getAppContext()).saveString("access_token", "");
                Intent intent = new Intent(RyxApplication.getAppContext(), LoginActivity.class);
                // NEW_TASK is needed to start an activity from the application context, and
                // CLEAR_TASK removes the activities already in that task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                RyxApplication.getAppContext().startActivity(intent);
            }
        }
        // The 403 response itself is still returned to the caller after the login screen is
        // launched.
        return originalResponse;
    }

    /**
     * 根据Response，判断Token是否失效
     */
    private boolean isTokenExpired(Response response) {
        if (response.code() == 403) {
            return true;
        }

        return false;

    }
}
