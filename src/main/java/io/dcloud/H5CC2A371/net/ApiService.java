/*
 * Declares the HTTP calls the app makes, grouped by feature: login and registration, profile,
 * navigation messages, home, ships and membership, and identity checks. Retrofit turns each method
 * into a request against the base URL set in RetrofitFactory. RxJava2CallAdapterFactory makes each
 * call an Observable that sends its request when subscribed. All replies except those of subFront
 * and subBack are parsed as a BaseEntity holding the data type named here, which BaseObserver
 * routes by code. Those two are parsed straight into their beans, so BaseObserver does not fit
 * them.
 */
package io.dcloud.H5CC2A371.net;

import io.dcloud.H5CC2A371.bean.BackIDCardBean;
import io.dcloud.H5CC2A371.bean.CargoBean;
import io.dcloud.H5CC2A371.bean.CategoryBean;
import io.dcloud.H5CC2A371.bean.DataDictionaryBean;
import io.dcloud.H5CC2A371.bean.FrontIDCardBean;
import io.dcloud.H5CC2A371.bean.JGBean;
import io.dcloud.H5CC2A371.bean.MemShipBean;
import io.dcloud.H5CC2A371.bean.MessageListBean;
import io.dcloud.H5CC2A371.bean.MsgListBean;
import io.dcloud.H5CC2A371.bean.UserBean;
import io.dcloud.H5CC2A371.bean.VersionBean;
import io.dcloud.H5CC2A371.bean.WharfBean;
import io.dcloud.H5CC2A371.ui.homepage.bean.WaterBean;
import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * The app server's interface. Maps go as form fields; the token goes in the "token" header.
 */
public interface ApiService {
    //登录、注册
    @GET("user/code")
    Observable<BaseEntity<String>> getCode(@Query("phone") String phone, @Query("type") int type);

    @GET("user/loginCode")
    Observable<BaseEntity<String>> getLoginCode(@Query("phone") String phone);

    @FormUrlEncoded
    @POST("user/login")
    Observable<BaseEntity<String>> login(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("user/logout")
    Observable<BaseEntity<String>> logout(@Field("account") String account);

    @FormUrlEncoded
    @POST("user/forgetPw")
    Observable<BaseEntity<String>> forgetPw(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("user/regist")
    Observable<BaseEntity<String>> regist(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("user/insert")
    Observable<BaseEntity<String>> insetUser(@FieldMap Map<String, Object> map);

    @GET("wharf/list")
    Observable<BaseEntity<List<WharfBean>>> getWharfList();

    /**
     * The caller builds the RequestBody, so the content type sent is whatever that body declares.
     */
    @POST("wharf/user")
    Observable<BaseEntity<String>> submitWharfUser(@Body RequestBody body);

    //个人信息
    @GET("user/info")
    Observable<BaseEntity<UserBean>> getUserInfo();

    @GET("ship/authentic")
    Observable<BaseEntity<List<MemShipBean>>> getAuthenticInfo();

    /**
     * The count comes back as a Double in data, so a JSON 3 arrives as 3.0 and callers convert it
     * before showing it.
     */
    @GET("jg/num")
    Observable<BaseEntity<Double>> getJGNum();

    @GET("jg/list")
    Observable<BaseEntity<JGBean>> getJG(@Query("page") int page, @Query("size") int size);

    @GET("version")
    Observable<BaseEntity<VersionBean>> getVersion(@Query("type") int type);

    @GET("vip/status")
    Observable<BaseEntity<String>> getVipStatus();

    /**
     * Each part is sent as given; callers build the parts, with their names and bodies, for the
     * multipart upload.
     */
    @Multipart
    @POST("upload")
    Observable<BaseEntity<String>> subHeadIcon(@Part List<MultipartBody.Part> parts);

    @FormUrlEncoded
    @POST("user/photo")
    Observable<BaseEntity<String>> updatePhoto(@Field("photo") String photo);

    @FormUrlEncoded
    @POST("user/name")
    Observable<BaseEntity<String>> updateName(@Field("name") String name);

    @FormUrlEncoded
    @POST("user/address")
    Observable<BaseEntity<String>> updateAddress(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("user/tags")
    Observable<BaseEntity<String>> updateTags(@Field("tagId") int tagId);

    @FormUrlEncoded
    @POST("user/signature")
    Observable<BaseEntity<String>> updateSignature(@Field("signature") String signature);

    @FormUrlEncoded
    @POST("user/phone")
    Observable<BaseEntity<String>> updatePhone(@Field("phone") String phone, @Field("code") String code);

    //通航信息
    @GET("message/category")
    Observable<BaseEntity<List<CategoryBean>>> getCategory();

    @GET("message/page")
    Observable<BaseEntity<MessageListBean>> getMessage(@Query("typeId") String typeId, @Query("page") int page, @Query("size") int size);

    @GET("message/list")
    Observable<BaseEntity<MsgListBean>> getMsgList(@Query("page") int page, @Query("size") int size);

    @GET("app/normal")
    Observable<BaseEntity<DataDictionaryBean>> appNormal();

    /**
     * A POST with no parameters, which Retrofit sends with an empty body; vip/cancel works the
     * same way.
     */
    @POST("message/allRead")
    Observable<BaseEntity<String>> allRead();

    /**
     * Returns the unread message count as an Integer in data, a whole number unlike jg/num.
     */
    @GET("message/unread")
    Observable<BaseEntity<Integer>> getUnreadCount();

    @FormUrlEncoded
    @POST("message/read")
    Observable<BaseEntity<String>> updateRecord(@Field("id") String id);

    //首页
    @GET("water")
    Observable<BaseEntity<WaterBean>> getWater(@Query("province") String province, @Query("city") String city);

    @FormUrlEncoded
    @POST("se/create")
    Observable<BaseEntity<String>> createSe(@Field("id") String id);

    //船舶、会员
    @FormUrlEncoded
    @POST("ship/sub")
    Observable<BaseEntity<String>> subShip(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("ship/bindNew")
    Observable<BaseEntity<String>> bindNewShip(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("ship/authenticNew")
    Observable<BaseEntity<String>> subNewShip(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("cargo/sub")
    Observable<BaseEntity<String>> subCargo(@FieldMap Map<String, Object> map);

    @GET("ship/list")
    Observable<BaseEntity<List<MemShipBean>>> getShipInfo();

    @GET("cargo/info")
    Observable<BaseEntity<CargoBean>> getVipCargoInfo(@Query("type") int type);

    @POST("vip/cancel")
    Observable<BaseEntity<String>> cancelVip();

    //实人认证
    @FormUrlEncoded
    @POST("rp/front")
    Observable<FrontIDCardBean> subFront(@Field("img") String img, @Field("openid") String openid, @Field("hdcode") String hdcode);

    /**
     * Like subFront, sends the image and two ids as form fields, and the reply is the bean itself
     * with its code as a string.
     */
    @FormUrlEncoded
    @POST("rp/back")
    Observable<BackIDCardBean> subBack(@Field("img") String img, @Field("openid") String openid, @Field("hdcode") String hdcode);

    @GET("rp/token")
    Observable<BaseEntity<String>> getVerifyToken(@Query("verifyId") String verifyId);

    /**
     * data is a boxed Boolean, so it is null when the reply leaves it out.
     */
    @GET("rp/detect")
    Observable<BaseEntity<Boolean>> getIdCardDetect(@Query("verifyId") String verifyId);

    @FormUrlEncoded
    @POST("rp/idInfo")
    Observable<BaseEntity<String>> subIdInfo(@FieldMap Map<String, Object> map);
}
