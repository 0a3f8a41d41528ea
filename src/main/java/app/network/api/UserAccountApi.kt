/*
 * Declares the Retrofit endpoints for the patient account: profile, config, permissions, care team
 * and doctors, paid service packages, IM messages, shop goods and orders, device info and logs,
 * and CGM binding, calibration, notification config and data upload. Most bodies are pre-built
 * RequestBody objects, but uploadTrackingLog takes a CgmTrackingLogModel, which the Retrofit
 * converter serializes. Two paths, openTryIm and fetchUncalledMessages, start with "/", so
 * Retrofit resolves them from the host root and drops any path in the base URL. Both are POSTs
 * without a body, so Retrofit sends an empty one. uploadDeviceInfo is unwrapped with BaseResponse,
 * and all the others with NewBaseResponse.
 */
package app.network.api

import com.ellelor.chronos.patient.module_business.http.BaseResponse
import com.ellelor.chronos.patient.module_business.http.NewBaseResponse
import com.ellelor.chronos.patient.module_business.model.account.BindCGMReturnModel
import com.ellelor.chronos.patient.module_business.model.account.NewMyInfoModel
import com.ellelor.chronos.patient.module_business.model.account.OpenTryImModel
import com.ellelor.chronos.patient.module_business.model.account.UnBindCGMReturnModel
import com.ellelor.chronos.patient.module_business.model.account.UserConfigModel
import com.ellelor.chronos.patient.module_business.model.account.VipQuestionPopModel
import com.ellelor.chronos.patient.module_business.model.account.doctor.NewDoctorInfoRyModel
import com.ellelor.chronos.patient.module_business.model.account.doctor.NewDoctorsTeamModel
import com.ellelor.chronos.patient.module_business.model.cgm.CGMBindStatusModel
import com.ellelor.chronos.patient.module_business.model.cgm.CGMCalibrateInfoModel
import com.ellelor.chronos.patient.module_business.model.cgm.CGMNotificationModel
import com.ellelor.chronos.patient.module_business.model.cgm.CgmConnectStatusReturnModel
import com.ellelor.chronos.patient.module_business.model.cgm.CgmTrackingLogModel
import com.ellelor.chronos.patient.module_business.model.cgm.CgmUsedListModel
import com.ellelor.chronos.patient.module_business.model.cgm.CheckCgmStatusModel
import com.ellelor.chronos.patient.module_business.model.cgm.UploadCGMNotificationConfigModel
import com.ellelor.chronos.patient.module_business.model.device.DeviceInfoModel
import com.ellelor.chronos.patient.module_business.model.health.newexamdata.HealthCardInfoModel
import com.ellelor.chronos.patient.module_business.model.main.PowerModel
import com.ellelor.chronos.patient.module_business.model.pay.PayServiceBodyNew
import com.ellelor.chronos.patient.module_business.model.pay.PayServiceRecord
import com.ellelor.chronos.patient.module_business.model.shop.YouzanUserInfo
import com.ellelor.chronos.patient.module_business.model.youzan.CommoditesBuyBaseModel
import com.ellelor.chronos.patient.module_business.model.youzan.CommoditesModel
import com.ellelor.chronos.patient.module_business.model.youzan.OrdersNumModel

import io.reactivex.Observable

import java.util.ArrayList
import java.util.Objects

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Retrofit builds each call from its annotations. The interface keeps no state between calls.
 */
interface UserAccountApi {

    /**
     * Neither this GET nor getPayServicePackage sends parameters, so the server works out which
     * patient to answer without any id in the request.
     */
    @GET("user/m/v1/patient/vip_question_pop")
    fun getVipQuestionPop(): Observable<NewBaseResponse<VipQuestionPopModel>>


    @GET("user/m/v1/patient/pkg")
    fun getPayServicePackage(): Observable<NewBaseResponse<PayServiceBodyNew>>

    @GET("user/m/v1/patient/team_doctors")
    fun getTeamDoctors(): Observable<NewBaseResponse<NewDoctorsTeamModel>>

    /**
     * Reads the current bind status, while getCgmBindHistory returns previously bound devices.
     */
    @GET("user/m/v1/cgm/bind/status")
    fun getCgmBindStatus(): Observable<NewBaseResponse<CGMBindStatusModel>>

    /**
     * The device is chosen by a device_id query value, the same key that getCgmCalibrateInfo uses.
     */
    @GET("user/m/v1/cgm/bind/pre_status/v2")
    fun checkCgmPreStatus(
        @Query("device_id") deviceId: String
    ): Observable<NewBaseResponse<CheckCgmStatusModel>>

    /**上传校准*/
    @POST("user/m/v1/cgm/correct")
    fun correctCgm(@Body reporter: okhttp3.RequestBody): Observable<NewBaseResponse<String>>

    /** 上传设备信息*/
    @POST("user/m/v1/patient/device")
    fun uploadDeviceInfo(@Body reporter: okhttp3.RequestBody): Observable<BaseResponse<DeviceInfoModel>>


    /**
     * The path starts with "user/message" and has no "m/v1" segment, unlike the other IM-related
     * calls here.
     */
    @POST("user/message/im/send")
    fun sendImMessage(@Body reporter: okhttp3.RequestBody): Observable<NewBaseResponse<String>>

    /**
     * Both query values are Strings passed through unchanged apart from URL encoding.
     */
    @GET("user/m/v1/doctor/info")
    fun getDoctorInfo(
        @Query("doctor_uuid") doctorUuid: String,
        @Query("type") type: String
    ): Observable<NewBaseResponse<NewDoctorInfoRyModel>>

    /**
     * Upload-only: the response is a String, and nothing in it identifies the uploaded log.
     */
    @POST("user/m/v1/patient/device/log")
    fun uploadDeviceLog(@Body reporter: okhttp3.RequestBody): Observable<NewBaseResponse<String>>

    /**推荐商品接口*/
    @GET("user/m/v1/youzan/goods/recommend")
    fun getRecommendedGoods(): Observable<NewBaseResponse<CommoditesModel>>

    //试用打开IM聊天
    @POST("/user/m/v1/patient/open_try_im")
    fun openTryIm(): Observable<NewBaseResponse<OpenTryImModel>>

    /**用户动态配置信息*/
    @GET("user/m/v1/config")
    fun getUserConfig(): Observable<NewBaseResponse<UserConfigModel>>

    /**已购买商品接口*/
    @GET("user/m/v1/youzan/goods_bought")
    fun getBoughtGoods(
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): Observable<NewBaseResponse<CommoditesBuyBaseModel>>

    /**付费服务包记录*/
    @GET("user/m/v1/patient/pkg_record")
    fun getPayServiceRecords(): Observable<NewBaseResponse<MutableList<PayServiceRecord>>>

    /**用户权限*/
    @GET("user/m/v1/patient/power")
    fun getPower(): Observable<NewBaseResponse<PowerModel>>

    /**上传CGM通知配置 */
    @POST("user/m/v1/cgm/notification/config")
    fun uploadCgmNotificationConfig(@Body reporter: okhttp3.RequestBody): Observable<NewBaseResponse<UploadCGMNotificationConfigModel>>

    /** 上传CGM日志*/
    @POST("user/v1/tracking/log")
    fun uploadTrackingLog(@Body reporter: CgmTrackingLogModel): Observable<NewBaseResponse<String>>

    /** 绑定CGM设备*/
    @POST("user/m/v1/cgm/bind")
    fun bindCgm(@Body reporter: okhttp3.RequestBody): Observable<NewBaseResponse<BindCGMReturnModel>>

    /** 上传CGM血糖数据*/
    @POST("user/m/v1/cgm/temp_record")
    fun uploadCgmTempRecord(@Body reporter: okhttp3.RequestBody): Observable<NewBaseResponse<String>>

    /**cgm连接状态上传*/
    @POST("user/m/v1/cgm/connection")
    fun connectCgm(@Body reporter: okhttp3.RequestBody): Observable<NewBaseResponse<CgmConnectStatusReturnModel>>

    /**cgm获取校准的血糖值（从云端获取）*/
    @GET("user/m/v1/cgm/correct")
    fun getCgmCalibrateInfo(
        @Query("device_id") deviceId: String
    ): Observable<NewBaseResponse<CGMCalibrateInfoModel>>

    /**cgm用过的设备列表*/
    @GET("user/m/v1/cgm/bind/history")
    fun getCgmBindHistory(): Observable<NewBaseResponse<ArrayList<CgmUsedListModel>>>

    /**订单数量（各种订单状态）*/
    @GET("user/m/v1/youzan/my_orders")
    fun getMyOrdersNum(): Observable<NewBaseResponse<OrdersNumModel>>

    /**用户健康卡片信息*/
    @GET("target/m/v1/lab/first-item")
    fun getHealthCardInfo(): Observable<NewBaseResponse<HealthCardInfoModel>>

    /**cgm 读取通知配置*/
    @GET("user/m/v1/cgm/notification/config")
    fun getCgmNotificationConfig(): Observable<NewBaseResponse<CGMNotificationModel>>

    /**cgm 解绑*/
    @POST("user/m/v1/cgm/unbind")
    fun unbindCgm(
        @Body reporter: okhttp3.RequestBody
    ): Observable<NewBaseResponse<UnBindCGMReturnModel>>

    /**触发评估问答*/
    @POST("user/m/v1/evaluate/question/start")
    fun startEvaluateQuestion(
        @Body reporter: okhttp3.RequestBody
    ): Observable<NewBaseResponse<Objects>>

    /**获取云端未读的消息*/
    @POST("/user/m/v1/msg/uncall")
    fun fetchUncalledMessages(): Observable<NewBaseResponse<String>>

    /**设置cgm目标*/
    @PUT("target/m/v1/self-measure/cgm-target")
    fun setCgmTarget(
        @Body reporter: okhttp3.RequestBody
    ): Observable<NewBaseResponse<String>>


    /**获取有赞用户信息*/
    @GET("user/m/v1/youzan/user_info")
    fun getYouzanUserInfo(): Observable<NewBaseResponse<YouzanUserInfo>>

    /**CGM数据发送到IM*/
    @POST("user/m/v1/im/cgm_abnormal")
    fun sendCgmAbnormalIm(
        @Body reporter: okhttp3.RequestBody
    ): Observable<NewBaseResponse<String>>

    /**
     * Fetches the patient's profile with no parameters; it is the only member of this interface
     * that reads profile data directly.
     */
    @GET("user/m/v1/patient/info")
    fun getMyInfo(): Observable<NewBaseResponse<NewMyInfoModel>>
}
