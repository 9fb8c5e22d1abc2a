/*
 * Retrofit declarations for the version check, login and logout; each call returns an RxJava 1
 * Observable that wraps the server's BaseResponse, and the relative paths resolve against
 * whichever base the service was built with.
 */
package com.ralnonia.ims.api;

import com.ralnonia.common.mvpframe.base.BaseResponse;
import com.ralnonia.ims.entity.LoginBean;
import com.ralnonia.ims.entity.UpdateBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/***
 *  登录，版本更新
 */
public interface LoginApi {


        /**
         * Sends version and platform as query parameters and parses UpdateBean; when called
         * through ApiFactory's update service this path resolves under the update address, not the
         * main host.
         */
        @GET("apkmng/upd/checkVersion")
        Observable<BaseResponse<UpdateBean>>requestUpdate(@Query("version")String version, @Query("platform")String platform);



        /***
         *  登录
         * @param loginName 用户名
         * @param password 用户密码
         */
        @FormUrlEncoded
        @POST("auth/login/checkLogin")
        Observable<BaseResponse<LoginBean>> requestLogin(@Field("loginname") String loginName, @Field("password") String password);

        /***
         * 退出登录
         * @param loginName 用户名
         */
        @GET("auth/login/logout")
        Observable<BaseResponse<Object>> requestLoginOut(@Query("loginname") String loginName);

}
