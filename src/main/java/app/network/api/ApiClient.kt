package app.network.api

import api.ApiUrls
import api.MessageApi
import com.ellelor.chronos.patient.module_business.http.BaseResponse
import com.ellelor.chronos.patient.module_business.http.NewBaseResponse
import com.ellelor.chronos.patient.module_business.http.RetrofitManager
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

/**
 * The account service as UserSession calls it: UserAccountApi plus the calls that only the session
 * makes (their paths follow UserAccountApi's user/m/v1 scheme, named after the calls).
 */
interface AccountService : UserAccountApi {
    @PUT("user/m/v1/patient/info")
    fun updateUserInfo(@Body body: RequestBody): Observable<BaseResponse<String>>

    @POST("user/m/v1/cgm/correct/scan_code")
    fun saveCgmCalibrateScanCode(@Body body: RequestBody): Observable<NewBaseResponse<String>>

    @POST("user/m/v1/yunfu/deliveries")
    fun saveYunfuDeliveries(@Body body: RequestBody): Observable<NewBaseResponse<String>>

    @POST("user/m/v1/yunfu/the_test")
    fun setYunfuTheTest(@Body body: RequestBody): Observable<NewBaseResponse<String>>

    @GET("user/m/v1/server_string")
    fun getServerString(): Observable<NewBaseResponse<String>>

    @POST("user/m/v1/act_code/bind")
    fun bindActCode(@Body body: RequestBody): Observable<NewBaseResponse<String>>

    @POST("user/m/v1/examine/submit")
    fun examineSubmit(@Body body: RequestBody): Observable<NewBaseResponse<String>>

    @PUT("user/m/v1/examine/submit")
    fun examineSubmitUpdate(@Body body: RequestBody): Observable<NewBaseResponse<Any>>

    @POST("user/m/v1/wj/re_scree")
    fun wjReScree(@Body body: RequestBody): Observable<NewBaseResponse<String>>
}

/**
 * The patient's answer to a follow-up visit validation message: reservation [id], [health] 1 = will
 * come, 2 = will not come.
 */
interface ConfirmApi {
    @FormUrlEncoded
    @POST("care/m/v1/reservation/confirm")
    fun heathConfirm(@Field("res_id") id: String, @Field("status") health: Int): Observable<NewBaseResponse<Any>>
}

/**
 * The Retrofit services of the newer backend ({"code", "msg", "data"} answers), built once each on
 * RetrofitManager's client for the new services (token, system and edition headers) against the
 * gateway.
 */
object ApiClient {

    private val accountService: AccountService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        RetrofitManager.retrofitBuilderNew
            .baseUrl(ApiUrls.gatewayUrl).build().create(AccountService::class.java)
    }

    private val messageService: MessageApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        RetrofitManager.retrofitBuilder
            .baseUrl(ApiUrls.messageUrl).build().create(MessageApi::class.java)
    }

    private val confirmApi: ConfirmApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        RetrofitManager.retrofitBuilderNew
            .baseUrl(ApiUrls.gatewayUrl).build().create(ConfirmApi::class.java)
    }

    /** Follow-up visit confirmations. */
    @JvmStatic
    fun getApi(): ConfirmApi = confirmApi

    /** The account service: my info, doctor team, configuration, CGM binding ... */
    @JvmStatic
    fun apiService(): AccountService = accountService

    /** The account service under the name the social screens use. */
    @JvmStatic
    fun getApiClient(): AccountService = accountService

    /** Unread message counts. */
    @JvmStatic
    fun getMessageApi(): MessageApi = messageService

    private val careTargetService: CareTargetApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        RetrofitManager.retrofitBuilderNew
            .baseUrl(ApiUrls.gatewayUrl).build().create(CareTargetApi::class.java)
    }

    /** The care-target service: diets, sport, sugar-control plans and reports, medication. */
    @JvmStatic
    fun getApiService(): CareTargetApi = careTargetService
}
