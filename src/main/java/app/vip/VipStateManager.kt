/*
 * Derives the care-service state from the stored account's vip_state and wraps pay-service
 * requests so that a RequestStateCallback follows each stage of the stream. The callback's onPre,
 * onResult, onError and onComplete run only once the returned stream is subscribed.
 * getCareServiceState underlies the expired and unpaid checks and reads the account store on every
 * call. VipState holds the numeric codes that vip_state is matched against.
 */
package app.vip

import careservice.CareServiceState
import app.http.ApiOperator
import app.network.api.ApiClient
import com.ellelor.chronos.patient.base.base.page.RequestStateCallback
import com.ellelor.chronos.patient.module_business.model.pay.PayServiceBodyNew
import com.ellelor.chronos.patient.module_business.model.pay.PayServiceRecord
import data.realm.AccountDao
import com.ellelor.chronos.patient.module_business.http.NewBaseResponse
import io.reactivex.Observable

object VipStateManager {
    fun getCareServiceState(): CareServiceState {
        // With no stored account the state is free.
        val myInfoModel = AccountDao.getMyInfo() ?: return CareServiceState.CARE_SERVICE_FREE
        // Branches are tried in order: vip_state 2 gives about-to-expire, 1 normal, 0 unpaid, -1
        // expired, and both 3 and any unknown code, such as 5, give free.
        return when (myInfoModel.vip_state) {
            VipState.vipStateFree -> CareServiceState.CARE_SERVICE_FREE
            VipState.VipStatus.STATE_UNPAY.getValue() -> CareServiceState.CARE_SERVICE_UN
            VipState.VipStatus.STATE_EXPIRE.getValue() -> CareServiceState.CARE_SERVICE_EXPIRE
            VipState.VipStatus.STATE_FREE.getValue() -> CareServiceState.CARE_SERVICE_FREE
            VipState.VipStatus.STATE_EXPIRE_TO_DATE.getValue() -> CareServiceState.CARE_SERVICE_ABOUT_TO_EXPIRE
            VipState.VipStatus.STATE_PAYED.getValue() -> CareServiceState.CARE_SERVICE_NORMAL
            else -> CareServiceState.CARE_SERVICE_FREE
        }
    }
    /**
     * 获取购买服务信息
     */
    fun getPayServiceBody(requestCB: RequestStateCallback<PayServiceBodyNew>) = operateWithCallback(
            ApiClient.apiService().getPayServicePackage(), requestCB)

    /**
     * Emits the purchase records to requestCB as a single list through operateWithCallback.
     */
    fun getPayServiceRecords(requestCB: RequestStateCallback<List<PayServiceRecord>>)=operateWithCallback(ApiClient.apiService().getPayServiceRecords(), requestCB)

    /** ApiOperator.operateWithCallback for the gateway's {"code","msg","data"} answers. */
    private fun <T, R : T> operateWithCallback(observable: Observable<NewBaseResponse<R>>, callback: RequestStateCallback<T>): Observable<T> =
        ApiOperator.commonApiOperate3(observable).map<T> { it }
            .doOnSubscribe { callback.onPre() }
            .doOnNext { callback.onResult(it) }
            .doOnError { callback.onError(it) }
            .doOnComplete { callback.onComplete() }
    /**
     * 服务是否过期
     */
    fun isCareServiceExpired(): Boolean = getCareServiceState()== CareServiceState.CARE_SERVICE_EXPIRE
    /**
     * 服务是否没购买
     */
    fun isCareServiceUnpaid(): Boolean = getCareServiceState() == CareServiceState.CARE_SERVICE_UN

    /**
     * Unlike the pay-service calls, this stream has no callback attached.
     */
    fun getOpenTryIm() =  ApiOperator.commonApiOperate3(
            ApiClient.apiService().openTryIm())


    class VipState {
        companion object {
            private val FREE_STATE = 3//免费
            private val NORMAL_STATE = 1//正常
            private val DEFAULT_FLAG = 1//默认标志
            private val EXPIRE_THRESHOLD_MS = 864000000 // 10 days

            /**
             * Only the free code is exposed; it equals STATE_FREE's value, 3, so both match the
             * same branch.
             */
            val vipStateFree: Int get() = FREE_STATE
        }

        /**
         * 会员状态
         */
        enum class VipStatus (private val value: Int)  {
            /**
             * Each constant carries the integer code that getValue returns for comparison with
             * vip_state.
             */
            STATE_EXPIRE_TO_DATE(2),//即将过期
            STATE_PAYED(1),//已付款
            STATE_UNPAY(0),//未付款
            STATE_EXPIRE(-1),//已过期
            STATE_FREE(3);//免费

            fun getValue(): Int {
                return value
            }
        }
    }
}
