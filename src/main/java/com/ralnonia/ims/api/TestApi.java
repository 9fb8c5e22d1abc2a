/*
 * Declares one GET that looks up information for a mobile number, sent as the mobile query
 * parameter; ApiFactory exposes it as the home service.
 */
package com.ralnonia.ims.api;

import com.ralnonia.common.mvpframe.base.BaseResponse;
import com.ralnonia.ims.entity.MobileInfoBean;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface TestApi {
    @GET("pub/mobile/getMobileInfo")
    Observable<BaseResponse<MobileInfoBean>> requestMobileInfo(@Query("mobile") String mobile);

}
