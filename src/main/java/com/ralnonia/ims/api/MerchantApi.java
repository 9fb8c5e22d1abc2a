/*
 * Retrofit interface for merchant onboarding: paging and reading merchants, saving base, business
 * and online-service data, the lookup lists that fill those forms (regions, banks, MCC codes,
 * category trees, dictionaries), document uploads and audit submission. Every method returns an
 * RxJava 1 Observable of BaseResponse, parsed into the bean named in its type. Most per-merchant
 * calls are keyed by merInId; several lookups form cascades, where the value picked at one level
 * is passed as the path or query argument of the next.
 */
package com.ralnonia.ims.api;

import com.ralnonia.common.mvpframe.base.BaseResponse;
import com.ralnonia.ims.entity.ChartsBean;
import com.ralnonia.ims.entity.merchant.AreaBean;
import com.ralnonia.ims.entity.merchant.BankAreaBean;
import com.ralnonia.ims.entity.merchant.BankBean;
import com.ralnonia.ims.entity.merchant.BankBranchBean;
import com.ralnonia.ims.entity.merchant.BankCityBean;
import com.ralnonia.ims.entity.merchant.BankProvinceBean;
import com.ralnonia.ims.entity.merchant.BusinessInfoBean;
import com.ralnonia.ims.entity.merchant.CityBean;
import com.ralnonia.ims.entity.merchant.CitysBean;
import com.ralnonia.ims.entity.merchant.MccBean;
import com.ralnonia.ims.entity.merchant.MerTypeBean;
import com.ralnonia.ims.entity.merchant.MerchBusinessInfoBean;
import com.ralnonia.ims.entity.merchant.MerchInfoListBean;
import com.ralnonia.ims.entity.merchant.MerchantBaseBean;
import com.ralnonia.ims.entity.merchant.MerchantIdBean;
import com.ralnonia.ims.entity.merchant.OlpRateBean;
import com.ralnonia.ims.entity.merchant.ProvinceBean;
import com.ralnonia.ims.entity.merchant.ServiceData;
import com.ralnonia.ims.entity.merchant.ServiceSwitchBean;
import com.ralnonia.ims.entity.merchant.WxBusinessBean;
import com.ralnonia.ims.entity.merchant.ZfbBusinessBean;
import com.ralnonia.ims.ui.merchant.bean.DayJyxeBean;
import com.ralnonia.ims.ui.merchant.bean.MerchantInfoItem;
import com.ralnonia.ims.ui.merchant.bean.OtherProofBean;
import com.ralnonia.ims.ui.merchant.bean.QuickResultBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/***
 * 商户相关
 */
public interface MerchantApi {

    /**
     * 查询快捷商户列表 merchInfo 商户进件编号或商户名称
     */
    @FormUrlEncoded
    @POST("ims/merch/list")
    Observable<BaseResponse<MerchInfoListBean>> getMerchList(@Field("page") String page, @Field("rows") String rows, @Field("s_searchByMerInfo") String merchInfo, @Field("s_flag") String flag);

    /**
     * Reads a merchant's base data by merInId to pre-fill the edit form.
     */
    @GET("ims/merch/getUpdateInfoById")
    Observable<BaseResponse<MerchantBaseBean>> getBaseInfoFromId(@Query("merInId") String merInId);//获取基本信息

    /**
     * Provinces come first; the province value the user picks is then passed to requestCity.
     */
    @GET("sys/organarea/findProvinceByOrg")
    Observable<BaseResponse<ProvinceBean>> requestProvince();

    @GET("sys/organarea/findCityByOrgAndPro")
    Observable<BaseResponse<CityBean>> requestCity(@Query("province") String province);

    /**
     * Same endpoint as saveBaseMerchantInfo below; this variant leaves the body untyped as Object,
     * while the other parses a MerchantIdBean from the same response.
     */
    @FormUrlEncoded
    @POST("ims/merch/saveMerchBase")
    Observable<BaseResponse<Object>> updateBaseMerchantInfo(@FieldMap Map<String, String> membersInfoMapBody);//修改商户基本信息

    /**
     * Fixed dictionary path with no parameters, whereas requestCustInfoType further down takes
     * merInId and pid and returns the same MerchantInfoItem type.
     */
    @GET("pub/dictionary/M33/0")
    Observable<BaseResponse<MerchantInfoItem>> requestCustInfo();//获取商户入账类型

    @FormUrlEncoded
    @POST("ims/merch/saveMerchBase")
    Observable<BaseResponse<MerchantIdBean>> saveBaseMerchantInfo(@FieldMap Map<String, String> membersInfoMapBody);//保存商户基本信息

    /**
     * Takes merInId plus a flag query value; getMerchDetail below takes the same two parameters
     * but returns the fuller MerchBusinessInfoBean.
     */
    @GET("ims/merch/getSettId")
    Observable<BaseResponse<BusinessInfoBean>> requestBusinessInfo(@Query("merInId") String merInId, @Query("flag") String flag);// 查询商户业务信息

    /**
     * The body is a raw string-to-string map rather than a bean, so callers read each limit by its
     * key.
     */
    @GET("ims/merch/getCkJyXe")
    Observable<BaseResponse<Map<String, String>>> requestCkJyXe(@Query("merInId") String merInId);  // 查询银联二维码单笔/单日  交易限额

    @GET("ims/merchDoc/getTypeList")
    Observable<BaseResponse<MerchantInfoItem>> requestCustInfoType(@Query("merInId") String merInId, @Query("pid") String pid);//微信入账类型

    /**
     * The city code goes in the path, not the query, so it must be a single path-safe segment.
     */
    @GET("pub/citycode/YLProCity/3/{code}")
    Observable<BaseResponse<AreaBean>> requestArea(@Path("code") String code);//区

    /**
     * The body maps string keys to Mcc entries for one id, unlike requestMccList, which returns
     * one level of the tree under a parent.
     */
    @GET("pub/mcc/getById")
    Observable<BaseResponse<Map<String,MccBean.Mcc>>> requestMccById(@Query("id")String id);//MCC id查询

    @FormUrlEncoded
    @POST("ims/merch/saveMerchSettAndOther")
    Observable<BaseResponse<Object>> requestSaveBusinessInfo(@FieldMap Map<String, String> trasferMapBody); // 保存商户业务信息

    @GET("ims/merch/cancel")
    Observable<BaseResponse<Object>> requestCancelMerchant(@Query("merInId") String merInId);  //退件取消商户


    /**
     * Walks the MCC hierarchy one level at a time: the id picked at one level is sent as parentId
     * for the next.
     */
    @GET("pub/mcc/queryByParent")
    Observable<BaseResponse<MccBean>> requestMccList(@Query("parentId") String parentId);//MCC查询

    @GET("pub/dictionary/M17/0")
    Observable<BaseResponse<MerTypeBean>> requestMerTypeList();

    /**
     * Two overloads share this name: the no-argument one reads the top level from a fixed path,
     * and the parentId one reads the children of a chosen entry.
     */
    @GET("pub/wxlm/findByLevel/1")
    Observable<BaseResponse<WxBusinessBean>> requestWxBusinessList();

    @GET("pub/wxlm/findByParent/{parentId}")
    Observable<BaseResponse<WxBusinessBean>> requestWxBusinessList(@Path("parentId") String parentId);

    /**
     * Same two-overload pattern as the Wx list above: a fixed top level first, then children by
     * parentId in the path.
     */
    @GET("pub/opc/findByLevel/1")
    Observable<BaseResponse<ZfbBusinessBean>> requestZfbBusinessList();

    @GET("pub/opc/findByParent/{parentId}")
    Observable<BaseResponse<ZfbBusinessBean>> requestZfbBusinessList(@Path("parentId") String parentId);

    @GET("pub/bank/queryForAllList")
    Observable<BaseResponse<BankBean>> requestBankList();//银行账户

    /**
     * Bank-region cascade: provinces use the fixed /1/0 path, cities use /2/{province} and
     * districts use /3/{city}, so each level's chosen value becomes the next path segment.
     */
    @GET("pub/citycode/YLProCityTypeThree/1/0")
    Observable<BaseResponse<BankProvinceBean>> requestBankProvinceList();//开户省份查询

    @GET("pub/citycode/YLProCityTypeThree/2/{province}")
    Observable<BaseResponse<BankCityBean>> requestBankCityList(@Path("province") String province);//开户城市查询

    /**
     * Branch lookup is a form POST: headBankNo restricts it to one bank and q carries the search
     * text.
     */
    @FormUrlEncoded
    @POST("pub/branchBank/queryForAllList")
    Observable<BaseResponse<BankBranchBean>> requestBankBranchList(@Field("headBankNo") String bankNo, @Field("q") String search);//开户支行查询

    @GET("pub/citycode/YLProCityTypeThree/3/{city}")
    Observable<BaseResponse<BankAreaBean>> requestBankAreaList(@Path("city") String city);//开户支行地区查询

    /**
     * Sends only merInId; the merchant's data itself goes up through the save calls, not through
     * this request.
     */
    @GET("ims/merch/submitAudit") //提交商户信息
    Observable<BaseResponse<Object>> submitAudit(@Query("merInId") String merInId);

    @GET("ims/merchDoc/getOtherlist")
    Observable<BaseResponse<OtherProofBean>> requestOtherList(@Query("merInId") String merInId);  // OtherList 查询

    /**
     * A POST with no parameters and no body; the comment between the annotation and the method
     * does not break it, since the annotation still applies to the next declaration.
     */
    @POST("ims/merch/getJyXeDay")
        //查询  银联商务二维码扫码支付交易限额信息
    Observable<BaseResponse<DayJyxeBean>> requestDayJyxe();

    @GET("ims/merch/getOlpRate")
    Observable<BaseResponse<OlpRateBean>> requestOlpRate(); // 查询无卡费率列表

    @GET("ims/merch/getById")
    Observable<BaseResponse<MerchBusinessInfoBean>> getMerchDetail(@Query("merInId") String merInId, @Query("flag") String flag); //查询商户信息（详情回显）

    @GET("ims/merch/getCitys")
    Observable<BaseResponse<CitysBean>> requestCitys();

    /**
     * Switch state, online data read and online data save form a set: getMerchOnl reads what
     * saveMerchServiceOnl writes, both keyed by merInId, the save through its form map.
     */
    @GET("ims/merch/getServiceSwitch")
    Observable<BaseResponse<ServiceSwitchBean>> getServiceSwitch(@Query("merInId") String merInId);

    @GET("ims/merch/getMerchServiceOnlData")
    Observable<BaseResponse<ServiceData>> getMerchOnl(@Query("merInId") String merInId);


    @FormUrlEncoded
    @POST("ims/merch/saveMerchServiceOnlData")
    Observable<BaseResponse<Object>> saveMerchServiceOnl(@FieldMap Map<String, String> membersInfoMapBody);

    /**
     * Each form value is its own Part, so the caller must build docType, docChildType and merInId
     * parts as well as the file part; they are sent together in one multipart body.
     */
    @Multipart
    @POST("ims/merchDoc/uploadDoc")
    Observable<BaseResponse<Object>> uploadFileWithPart(@Part MultipartBody.Part docType,
                                                                @Part MultipartBody.Part docChildType,
                                                                @Part MultipartBody.Part merInId, @Part MultipartBody.Part file);
    @POST("ims/merch/simpleApply")
    Observable<BaseResponse<QuickResultBean>> requestDealFast(@Body MultipartBody requestBody); //处理快捷商户接口

    /*获取图片*/
    @GET("ims/merchDoc/list")
    Observable<BaseResponse<HashMap<String,String>>> getMerchDocList(@Query("merInId") String merInId);


    /**
     * Takes any number of parts in one list, so several files can go up in one request; the reply
     * is parsed as ChartsBean.
     */
    @Multipart
    @POST("UploadServer")
    Observable<BaseResponse<ChartsBean>> uploadFilesWithParts(@Part List<MultipartBody.Part> parts);



    /**
     * Every map entry is sent as a form field, and the reply is a raw string map read by key.
     */
    @FormUrlEncoded
    @POST("pub/sysparam/getParamvalue")
    Observable<BaseResponse<Map<String,String>>> requestParamValue(@FieldMap Map<String,String> params);//参数版本


}
