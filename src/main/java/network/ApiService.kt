/*
 * Declares the server endpoints for Retrofit; each suspend function is one request whose path is
 * relative to the Retrofit base URL, and each answer arrives wrapped in BaseResponse, which
 * ApiRepository.request unwraps. POST calls marked FormUrlEncoded send their Field values as a
 * form body, while GET calls put their Query values in the URL.
 */
package network

import com.google.gson.JsonObject
import com.xw.jxsbb.base.BaseResponse
import com.xw.jxsbb.bean.BrandDetailBean
import com.xw.jxsbb.bean.CategoryListBean
import com.xw.jxsbb.bean.GoodsListBean
import com.xw.jxsbb.bean.RightListBean
import com.xw.jxsbb.bean.dev.DeviceBean
import com.xw.jxsbb.bean.dev.TempBean
import com.xw.jxsbb.bean.dev.UserBean
import config.SysConfig
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * One call per BaseViewModel request.
 */
interface ApiService {
    @FormUrlEncoded
    @POST("api/temp")
    suspend fun temp(@Field("random_str") randomStr: String): BaseResponse<TempBean>

    @FormUrlEncoded
    @POST("api/login")
    suspend fun login(@Field("phone") phone: String, @Field("code") code: String): BaseResponse<UserBean>

    @FormUrlEncoded
    @POST("api/sendCode")
    suspend fun sendCode(@Field("phone") phone: String): BaseResponse<JsonObject>

    @GET("api/categories")
    suspend fun categories(): BaseResponse<CategoryListBean>

    @GET("api/right")
    suspend fun right(@Query("cid") cid: String): BaseResponse<RightListBean>

    @GET("api/goods")
    suspend fun goods(@Query("scid") scid: String): BaseResponse<GoodsListBean>

    @GET("api/brandDetail")
    suspend fun brandDetail(@Query("id") id: String): BaseResponse<BrandDetailBean>

    @GET("api/sysConfig")
    suspend fun sysConfig(): BaseResponse<SysConfig>

    /**
     * Retrofit leaves a Field out of the form body when its value is null, so any of these seven
     * can be omitted.
     */
    @FormUrlEncoded
    @POST("api/fetch")
    suspend fun fetch(
        @Field("province") province: String?,
        @Field("city") city: String?,
        @Field("phone") phone: String?,
        @Field("name") name: String?,
        @Field("cid") cid: String?,
        @Field("scid") scid: String?,
        @Field("bid") bid: String?
    ): BaseResponse<JsonObject>

    /**
     * Takes no fields, so it carries no form encoding and sends no parameters.
     */
    @POST("api/device")
    suspend fun device(): BaseResponse<DeviceBean>
}
