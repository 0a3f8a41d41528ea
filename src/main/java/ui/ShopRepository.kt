/*
 * Exposes the shop, order, address, payment and commodity endpoints to the UI as RxJava
 * Observables. Each method builds one request and passes it to a wrapper. Services from
 * ApiRegistry go through ApiOperator.commonApiOperate2, and ApiClient.apiService() calls go
 * through NewApiOperator.commonApiOperate3. getAddressList alone uses
 * ApiOperator.operateWithCallback. The object keeps no fields, and the suppression annotation
 * covers the whole file.
 */
@file:Suppress("DEPRECATION_ERROR")

package ui

import app.points.PointManager
import com.ellelor.chronos.patient.module_business.model.point.MyPoints
import api.ApiRegistry
import app.http.ApiOperator
import app.http.NewApiOperator
import app.network.api.ApiClient
import com.ellelor.chronos.patient.base.base.page.RequestStateCallback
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
import com.ellelor.chronos.patient.module_business.model.youzan.CommoditesBuyBaseModel
import com.ellelor.chronos.patient.module_business.model.youzan.CommoditesModel
import com.ellelor.chronos.patient.module_business.model.youzan.OrdersNumModel
import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.RequestBody

object ShopRepository {

    /** The wallet's points balance (my points, total_points), fetched anew on each subscription. */
    val balance: Observable<MyPoints>
        get() = PointManager.fetchMyPoints()

    /**
     * Hands the nullable callback to ApiOperator together with the request, unlike the other
     * address calls, which take no callback.
     */
    fun getAddressList(callback: RequestStateCallback<List<ShopAddressModel>>?): Observable<List<ShopAddressModel>> {
        return ApiOperator.operateWithCallback(ApiRegistry.apiShop.getAddressList(), callback)
    }

    /**
     * Returns the same address model as getAddressList, but from the getAddresses endpoint,
     * without a callback and as an ArrayList.
     */
    fun getAddresses(): Observable<ArrayList<ShopAddressModel>> {
        return ApiOperator.commonApiOperate2(ApiRegistry.apiShop.getAddresses())
    }

    fun getSortList(): Observable<ArrayList<ShopSortModel>> {
        return ApiOperator.commonApiOperate2(ApiRegistry.apiShop.getCategories())
    }

    fun getRegions(): Observable<List<ShopAddressRegionsModel>> {
        return ApiOperator.commonApiOperate2(ApiRegistry.apiShop.getRegions())
    }

    fun getDoctorSchedules(): Observable<ArrayList<DoctorScheduleModel>> {
        return ApiOperator.commonApiOperate2(ApiRegistry.apiShop.getClinicSchedules())
    }

    fun postJson(type: String): Observable<String> {
        // The type text is sent unchanged as an application/json body to countClick, so callers
        // must pass JSON text. The cast tells commonApiOperate2 to unwrap a String payload.
        return ApiOperator.commonApiOperate2(ApiRegistry.apiNew.countClick(RequestBody.create(MediaType.parse("application/json"), type)) as Observable<BaseResponse<String>>)
    }

    /**
     * The body, which may be null, goes straight to addAddress, and the saved address model is
     * emitted.
     */
    fun saveAddress(body: RequestBody?): Observable<ShopAddressModel> {
        return ApiOperator.commonApiOperate2(ApiRegistry.apiShop.addAddress(body))
    }

    fun deleteAddress(id: String): Observable<String> {
        return ApiOperator.commonApiOperate2(ApiRegistry.apiShop.deleteAddress(id))
    }

    fun createOrder(body: RequestBody?): Observable<ShopOrderModel> {
        return ApiOperator.commonApiOperate2(ApiRegistry.apiShop.createOrder(body))
    }

    fun updateOrder(body: RequestBody?): Observable<ShopOrderModel> {
        // Sends the body to the preCheckOrder endpoint and emits the order model it returns.
        return ApiOperator.commonApiOperate2(ApiRegistry.apiShop.preCheckOrder(body))
    }

    fun getOrderById(orderId: Int): Observable<ShopOrderModel> {
        // Issues the cancelOrder request for orderId and emits the order model it returns.
        return ApiOperator.commonApiOperate2(ApiRegistry.apiShop.cancelOrder(orderId))
    }

    fun getOrderByNo(id: String): Observable<ShopOrderModel> {
        // Looks the order up through getOrder using a string identifier rather than the numeric
        // id.
        return ApiOperator.commonApiOperate2(ApiRegistry.apiShop.getOrder(id))
    }

    fun getOrders(): Observable<List<ShopOrderModel>> {
        return ApiOperator.commonApiOperate2(ApiRegistry.apiShop.getOrders())
    }

    fun getOrdersNum(): Observable<OrdersNumModel> {
        // Goes through ApiClient and commonApiOperate3 instead of ApiRegistry, so NewApiOperator
        // rather than ApiOperator unwraps the result.
        return NewApiOperator.commonApiOperate3(ApiClient.apiService().getMyOrdersNum())
    }

    fun getCommodityBuyBase(id: Int, type: Int): Observable<CommoditesBuyBaseModel> {
        // Passes id and type unchanged to getBoughtGoods on the same client as getOrdersNum.
        return NewApiOperator.commonApiOperate3(ApiClient.apiService().getBoughtGoods(id, type));
    }

    fun getOrderDetail(orderId: Int): Observable<ShopOrderModel> {
        // Issues the deleteOrder request for orderId and emits the order model it returns.
        return ApiOperator.commonApiOperate2(ApiRegistry.apiShop.deleteOrder(orderId))
    }

    fun updateOrderState(orderId: Int, value: String): Observable<ShopOrderModel> {
        // Wraps value as a JSON body, unchanged, for the refundOrder request on orderId, and emits
        // the resulting order model.
        return ApiOperator.commonApiOperate2(ApiRegistry.apiShop.refundOrder(orderId, RequestBody.create(MediaType.parse("application/json"), value)))
    }

    fun getQrCode(): Observable<QRCodeReturnModel> {
        return ApiOperator.commonApiOperate2(ApiRegistry.apiShop.getQrCodeConfig())
    }

    fun getQuestions(): Observable<ArrayList<QuestionModel>> {
        return ApiOperator.commonApiOperate2(ApiRegistry.apiShop.getQuestions())
    }

    fun getCommodities(): Observable<CommoditesModel> {
        // Fetches recommended goods through ApiClient, like the other calls that use
        // NewApiOperator.
        return NewApiOperator.commonApiOperate3(ApiClient.apiService().getRecommendedGoods())
    }

    fun getOrderReturns(): Observable<List<ShopOrderReturnModel>> {
        return ApiOperator.commonApiOperate2(ApiRegistry.apiShop.getReturns())
    }

    fun getTags(): Observable<List<String>> {
        // Emits the list of strings returned by getSelfDeliveryHospitals.
        return ApiOperator.commonApiOperate2(ApiRegistry.apiShop.getSelfDeliveryHospitals())
    }

    fun getShopDetail(id: String): Observable<ShopDetailModel> {
        return ApiOperator.commonApiOperate2(ApiRegistry.apiShop.getShopDetail(id))
    }

    fun getShopList(): Observable<List<ShopListModel>> {
        return ApiOperator.commonApiOperate2(ApiRegistry.apiShop.getAllShopList())
    }

    fun getShopListByType(category: Int): Observable<List<ShopListModel>> {
        // Passes category unchanged as the filter for getShopListByCategory, whereas getShopList
        // fetches every item without a filter.
        return ApiOperator.commonApiOperate2(ApiRegistry.apiShop.getShopListByCategory(category))
    }


    fun getShopNotifications(): Observable<List<ShopNotification>> {
        return ApiOperator.commonApiOperate2(ApiRegistry.apiShop.getNotices())
    }

    fun getAliPay(id: Int): Observable<AliPayModel> {
        // The payment channel is fixed to alipay, so only the order id varies between calls.
        return ApiOperator.commonApiOperate2(ApiRegistry.apiShop.getAliPay(id, "alipay"))
    }

    fun getWechatPay(id: Int): Observable<WechatPayModel> {
        // Works like getAliPay, with the channel fixed to wechat.
        return ApiOperator.commonApiOperate2(ApiRegistry.apiShop.getWechatPay(id, "wechat"))
    }

}
