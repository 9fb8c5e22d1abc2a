/*
 * Retrofit interface for terminal work: paging preinstall and replacement lists, reading a
 * merchant's POS records, the dictionary and model lookups that fill terminal forms, machine
 * queries, a terminal-count update with a file, and two large form POSTs that save a preinstall
 * request and a replacement request. Every call returns an RxJava 1 Observable of BaseResponse.
 * The two save methods bind each String argument to a named form field by position, so callers
 * must pass them in the declared order; swapping two compiles but sends each value under the wrong
 * field. The machine query path is declared twice, once with a free QueryMap and once with fixed
 * s_merchId and s_sn keys.
 */
package com.ralnonia.ims.api;

import com.ralnonia.common.mvpframe.base.BaseResponse;
import com.ralnonia.ims.entity.SavePrePutBean;
import com.ralnonia.ims.entity.terminal.MacPosTypeListBean;
import com.ralnonia.ims.entity.terminal.MachineBean;
import com.ralnonia.ims.entity.terminal.ManfactListBean;
import com.ralnonia.ims.entity.terminal.MerchCountBean;
import com.ralnonia.ims.entity.terminal.MerchServicePosBean;
import com.ralnonia.ims.entity.terminal.PrePutBean;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 终端相关
 */

public interface TerminalApi {

    /**
     * page and rows are sent as strings and s_searchByMerInfo is the search text;
     * replaceTerminalList below takes the same three fields for the replacement list.
     */
    @FormUrlEncoded
    @POST("ims/work/list")
    Observable<BaseResponse<PrePutBean>>requestPrePutList(@Field("page")String page, @Field("rows")String rows, @Field("s_searchByMerInfo")String s_searchByMerInfo);
    /**
     * 查商户号获取已开通POS录机
     */
    @GET("ims/merchServicePos/getByMerId")
    Observable<BaseResponse<MerchServicePosBean>> getTermialByMerId(@Query("merId") String merId);

    /**
     * 查询换机列表
     */
    @FormUrlEncoded
    @POST("ims/work/queryHjList")
    Observable<BaseResponse<PrePutBean>> replaceTerminalList(@Field("page") String page, @Field("rows") String rows, @Field("s_searchByMerInfo") String s_searchByMerInfo);

    /**
     * 查询机具型号
     *
     *
     */
    @GET("ims/pos/findListByCondition")
    Observable<BaseResponse<MacPosTypeListBean>> requestPosTypeList(@Query("manuf") String manuf, @Query("deviceType") String deviceType,@Query("commType") String commType);

    /**
     * 查询厂商
     * S07   S05   S06
     */
    @GET("pub/dictionary/S07/S07")
    Observable<BaseResponse<ManfactListBean>> requestCommTypeList(@Query("pid") String pid, @Query("cid") String cid);

    /**
     * Same shape as requestCommTypeList above: a fixed dictionary code in the path plus pid and
     * cid as query parameters, with the reply parsed into ManfactListBean.
     */
    @GET("pub/dictionary/S05/S05")
    Observable<BaseResponse<ManfactListBean>> requestTermManuFactList(@Query("pid") String pid, @Query("cid") String cid);

    /**
     * Third lookup of that same shape; these dictionary lookups differ only in the fixed path
     * code.
     */
    @GET("pub/dictionary/S06/S06")
    Observable<BaseResponse<ManfactListBean>> requestTermTypeList(@Query("pid") String pid, @Query("cid") String cid);



    /**
     * 查询终端型号、厂商
     */
    @GET("ims/work/queryMachine")
    Observable<BaseResponse<MachineBean>> getMachineList(@QueryMap Map<String,String> params);

    /**
     * 查询终端型号、厂商
     */
    @GET("ims/work/queryMachine")
    Observable<BaseResponse<MachineBean>> getMachineListForSN(@Query("s_merchId") String s_merchId,@Query("s_sn") String s_sn);


    /**
     * Multipart update in which merId, merInId, termNum and termNumAdd each travel as a separate
     * part next to the file part; the reply is parsed back into MerchServicePosBean.
     */
    @Multipart
    @POST("ims/merchServicePos/updateTermNum")
    Observable<BaseResponse<MerchServicePosBean>> updateTermNum(@Part MultipartBody.Part merId,
                                                                @Part MultipartBody.Part merInId,
                                                                @Part MultipartBody.Part termNum, @Part MultipartBody.Part termNumAdd, @Part MultipartBody.Part file);

    /**
     * 申请预装
     *
     */
    @FormUrlEncoded
    @POST("ims/work/save")
    Observable<BaseResponse<SavePrePutBean>> savePrePut(@Field("tmsModel")String tmsModel, @Field("merInId")String merInId, @Field("operUserId")String operUserId, @Field("orgName")String orgName,@Field("useOrgan")String useOrgan,
                                                        @Field("createTime")String createTime, @Field("merName")String merName, @Field("merId")String merId, @Field("termId")String termId
            , @Field("addr")String addr, @Field("manuf")String manuf, @Field("termType")String termType, @Field("commType")String commType, @Field("posModel")String posModel, @Field("prePerson")String prePerson
            , @Field("posSn")String posSn, @Field("telNum")String telNum, @Field("isOuterPinpad")String isOuterPinpad, @Field("isNonConn")String isNonConn, @Field("isElectSign")String isElectSign, @Field("preRemark")String preRemark
            , @Field("source")String source, @Field("org_id")String org_id, @Field("machineId")String machineId);

    /**
     * 保存变更申请
     */
    @FormUrlEncoded
    @POST("ims/replacement/save")
    Observable<BaseResponse<ManfactListBean>> saveReplaceTerminalList(@Field("origTermType") String origTermType, @Field("origCommType") String origCommType,
                                                                      @Field("origPosMode") String origPosMode, @Field("merInId") String merInId, @Field("operUserId") String operUserId,
                                                                      @Field("useOrgan") String useOrgan, @Field("orgName") String orgName, @Field("origPosSn") String origPosSn,
                                                                      @Field("createTime") String createTime, @Field("merName") String merName, @Field("merId") String merId,
                                                                      @Field("termId") String termId, @Field("origManuf") String origManuf,
                                                                      @Field("newManuf") String newManuf,
                                                                      @Field("newTermType") String newTermType,
                                                                      @Field("newCommType") String newCommType,
                                                                      @Field("newPosMode") String newPosMode,
                                                                      @Field("newPosSn") String newPosSn,
                                                                      @Field("replaceTime") String replaceTime,
                                                                      @Field("replacementPerson") String replacementPerson,
                                                                      @Field("status") String status,
                                                                      @Field("isReason") String isReason,
                                                                      @Field("remark") String remark, @Field("oldIsOuterPinpad") String oldIsOuterPinpad,
                                                                      @Field("oldIsNonConn") String oldIsNonConn, @Field("oldIsElectSign") String oldIsElectSign,
                                                                      @Field("isOuterPinpad") String isOuterPinpad, @Field("isNonConn") String isNonConn,
                                                                      @Field("isElectSign") String isElectSign, @Field("newSource") String newSource,
                                                                      @Field("orgId") String orgId,
                                                                      @Field("newMachineId") String newMachineId);

    /**
     * Sends no parameters and parses the counts from MerchCountBean.
     */
    @GET("ims/merch/getMerchCount")
    Observable<BaseResponse<MerchCountBean>> getMerchCount();
}
