/*
 * Declares the Retrofit endpoints as RxJava Observables, resolved against the client's base URL;
 * body calls take an OkHttp RequestBody such as BaseRequestBody. Many GET calls default userMobile
 * to UserInfoUtils.USER_PHONE. Kotlin evaluates that default at each call, so each request uses
 * whatever phone is cached at that moment.
 */
package zenrovio.com.http

import io.reactivex.Observable

import zenrovio.com.const_.UserInfoUtils
import zenrovio.com.work.dynamicrefraction.DrBean
import zenrovio.com.work.guardian.vo.GuardianVo
import zenrovio.com.work.home.vo.BaobaoStatusVo
import zenrovio.com.work.home.vo.HomeValueVo
import zenrovio.com.work.me.vo.UserInfoVo

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface ZenroVioApi {

    @POST("login")
    fun login(@Body body: RequestBody): Observable<String>

    @GET("checkExist")
    fun loginNeedInfo(@Query("mobilePhone") phone: String): Observable<Int>

    @POST("updataUserFractionByUserMobile")
    fun updateBaobao(@Body body: RequestBody): Observable<Any>

    @POST("userEdit")
    fun editNickName(@Body body: RequestBody): Observable<Any>


    /**
     * The part name embeds a quoted filename, so the Content-Disposition header Retrofit builds
     * reads name="uploadFile"; filename="aa.png" for the uploaded body.
     */
    @Multipart
    @POST("uploadPhoto")
    fun uploadUserIcon(
        @Part("uploadFile\"; filename=\"aa.png") body:
        RequestBody
    ): Observable<String>

    /**
     * 获取短信验证码
     */
    @GET("getLoginCode")   ///登陆注册通用
    fun getLoginCode(@Query("mobile") phone: String): Observable<Any>

    /**
     * The leading slash resolves this path from the host root of the base URL and drops any path
     * segment the base URL carries; the same holds for saveEyeInfo.
     */
    @GET("/deleteUser")
    fun deleteUser(@Query("mobile") phone: String): Observable<Any>

    /**
     * 查询 宝宝的状态
     */
    @GET("getUserFractionByUserMobile")
    fun queryBaobaoStatus(@Query("userMobile") userMobile: String = UserInfoUtils.USER_PHONE): Observable<BaobaoStatusVo>

    /**
     * 获取登录用户信息
     */
    @GET("getLoginUser")
    fun getLoginUser(@Query("userMobile") userMobile: String = UserInfoUtils.USER_PHONE): Observable<UserInfoVo>


    @POST("selectEyeInfo")
    fun getDrData(@Body body: RequestBody): Observable<ArrayList<DrBean>>

    @POST("/saveEyeInfo")
    fun saveDrData(@Body body: RequestBody): Observable<String>

    /**
     * Shares the getShDataList path with getShDataList below, which is told apart by type: 1 here,
     * 2 there, each with its own response type.
     */
    @GET("getShDataList")
    fun getHomeData(
        @Query("date") date: String,
        @Query("type") type: Int = 1,
        @Query("userMobile") userMobile: String = UserInfoUtils.USER_PHONE
    ): Observable<ArrayList<HomeValueVo>>

    @GET("calcShBackup")
    fun calcShBackupStatus(
        @Query("date") date: String,
        @Query("userMobile") userMobile: String = UserInfoUtils.USER_PHONE
    ): Observable<Any>

    @GET("getShDataList")
    fun getShDataList(
        @Query("date") date: String,
        @Query("type") type: Int = 2,
        @Query("userMobile") userMobile: String = UserInfoUtils.USER_PHONE
    ): Observable<ArrayList<GuardianVo>>


    @POST("saveShData")
    fun uploadHomeData(@Body body: RequestBody): Observable<Any>

    /**
     * Unlike the getShDataList calls, type has no default here, and the response stays untyped as
     * Any.
     */
    @GET("getShYongyan")
    fun getDataFragmentData(
        @Query("date") date: String,
        @Query("type") type: Int,
        @Query("userMobile") userMobile: String = UserInfoUtils.USER_PHONE
    )
            : Observable<Any>
}
