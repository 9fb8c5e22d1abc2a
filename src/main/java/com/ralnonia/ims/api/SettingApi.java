/*
 * Declares the password change: the old and new passwords go as form fields in a POST, and the
 * reply body is left untyped as Object.
 */
package com.ralnonia.ims.api;

import com.ralnonia.common.mvpframe.base.BaseResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 设置
 */
public interface SettingApi {

    @FormUrlEncoded
    @POST("auth/login/changePwd")
    Observable<BaseResponse<Object>> requestChangePw(@Field("oldPassword")String oldPassword, @Field("newPassword")String newPassword);


}
