/*
 * Covers the shop flow: goods and categories; checking, creating, paying, cancelling, deleting and
 * refunding orders; plus addresses, regions, notices, clinic schedules and config. Order ids are
 * Strings in getOrder but Ints in the pay, cancel, delete and refund calls, so callers need the id
 * in both forms.
 */
package api

import com.ellelor.chronos.patient.module_business.http.BaseResponse
import com.ellelor.chronos.patient.module_business.model.shop.AliPayModel
import com.ellelor.chronos.patient.module_business.model.shop.DoctorScheduleModel
import com.ellelor.chronos.patient.module_business.model.shop.QRCodeReturnModel
import com.ellelor.chronos.patient.module_business.model.shop.QuestionModel
import com.ellelor.chronos.patient.module_business.model.shop.ShopAddressModel
import com.ellelor.chronos.patient.module_business.model.shop.ShopAddressRegionsModel
import com.ellelor.chronos.patient.module_business.model.shop.ShopDetailModel
import com.ellelor.chronos.patient.module_business.model.shop.ShopListModel
import com.ellelor.chronos.patient.module_business.model.shop.ShopNotification
import com.ellelor.chronos.patient.module_business.model.shop.ShopOrderModel
import com.ellelor.chronos.patient.module_business.model.shop.ShopOrderReturnModel
import com.ellelor.chronos.patient.module_business.model.shop.ShopSortModel
import com.ellelor.chronos.patient.module_business.model.shop.WechatPayModel

import java.util.ArrayList

import okhttp3.RequestBody

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ShopApi {
    @GET("m/self_delivery_hospitals")
    fun getSelfDeliveryHospitals(): Observable<BaseResponse<List<String>>>

    @GET("m/goods/{id}")
    fun getShopDetail(@Path("id") goodId: String): Observable<BaseResponse<ShopDetailModel>>

    /**
     * preCheckOrder and createOrder post to paths under v2 and are both parsed as ShopOrderModel.
     * getOrders and getOrder read the unversioned orders path.
     */
    @POST("m/v2/orders/pre_check")
    fun preCheckOrder(@Body body: RequestBody?): Observable<BaseResponse<ShopOrderModel>>

    @POST("m/v2/orders")
    fun createOrder(@Body body: RequestBody?): Observable<BaseResponse<ShopOrderModel>>

    @GET("m/goods")
    fun getAllShopList(): Observable<BaseResponse<List<ShopListModel>>>

    @GET("m/orders")
    fun getOrders(): Observable<BaseResponse<List<ShopOrderModel>>>

    @GET("m/orders/{id}")
    fun getOrder(@Path("id") order_id: String): Observable<BaseResponse<ShopOrderModel>>

    @GET("m/categorys")
    fun getCategories(): Observable<BaseResponse<ArrayList<ShopSortModel>>>


    /**
     * Uses the same goods path as getAllShopList. category_id narrows the list, with the Int
     * written as text into the query string.
     */
    @GET("m/goods")
    fun getShopListByCategory(@Query("category_id") category_id: Int): Observable<BaseResponse<List<ShopListModel>>>

    /**
     * getAliPay and getWechatPay send the same GET, and the payment value picks the payment kind.
     * The declared return type decides whether the body is parsed as AliPayModel or
     * WechatPayModel, so payment has to match the method called.
     */
    @GET("m/orders/{id}/paid")
    fun getAliPay(@Path("id") order_id: Int, @Query("payment") payment: String): Observable<BaseResponse<AliPayModel>>

    @GET("m/orders/{id}/paid")
    fun getWechatPay(@Path("id") order_id: Int, @Query("payment") payment: String): Observable<BaseResponse<WechatPayModel>>

    @GET("m/returns")
    fun getReturns(): Observable<BaseResponse<List<ShopOrderReturnModel>>>

    @GET("m/orders/{id}/cancel")
    fun cancelOrder(@Path("id") orderId: Int): Observable<BaseResponse<ShopOrderModel>>


    @DELETE("m/orders/{id}")
    fun deleteOrder(@Path("id") orderId: Int): Observable<BaseResponse<ShopOrderModel>>

    /**
     * Unlike cancel and delete, a refund carries a caller-built RequestBody, which is posted as is
     * after the id is put into the path.
     */
    @POST("m/orders/{id}/refund")
    fun refundOrder(@Path("id") orderId: Int, @Body body: RequestBody): Observable<BaseResponse<ShopOrderModel>>

    @GET("m/notices")
    fun getNotices(): Observable<BaseResponse<List<ShopNotification>>>

    @GET("m/china_regions")
    fun getRegions(): Observable<BaseResponse<List<ShopAddressRegionsModel>>>


    @POST("m/addresses")
    fun addAddress(@Body body: RequestBody?): Observable<BaseResponse<ShopAddressModel>>

    @DELETE("m/addresses/{id}")
    fun deleteAddress(@Path("id") orderId: String): Observable<BaseResponse<String>>

    @GET("m/clinic_info")
    fun getClinicSchedules(): Observable<BaseResponse<ArrayList<DoctorScheduleModel>>>

    /**
     * getAddressList and getAddresses send the same GET and differ only in declaring the result as
     * List or ArrayList.
     */
    @GET("m/addresses")
    fun getAddressList(): Observable<BaseResponse<List<ShopAddressModel>>>

    @GET("m/addresses")
    fun getAddresses(): Observable<BaseResponse<ArrayList<ShopAddressModel>>>

    @GET("m/config")
    fun getQrCodeConfig(): Observable<BaseResponse<QRCodeReturnModel>>

    @GET("m/issues")
    fun getQuestions(): Observable<BaseResponse<ArrayList<QuestionModel>>>

}
