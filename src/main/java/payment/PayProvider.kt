package payment

import app.account2.UserSession
import app.care.CareServiceConfig
import app.http.ApiOperator
import app.network.api.ApiClient
import com.ellelor.chronos.patient.module_business.model.account.OpenTryImModel
import io.reactivex.Observable

/**
 * The care-service (paid package) state of the signed-in user as the trial offers read it, and the
 * IM trial that points pay for. The state is the stored profile's vip_state (see CareServiceConfig):
 * no profile counts as free, so no trial is offered then.
 */
object PayProvider {

    private fun vipState(): Int? = UserSession.getMyInfo()?.vip_state

    /** The service was never bought (vip_state 0). */
    @JvmStatic
    fun isServiceInactive(): Boolean = vipState() == CareServiceConfig.VipState.STATE_UNPAY.getValue()

    /** The bought service has run out (vip_state -1). */
    @JvmStatic
    fun isServiceExpired(): Boolean = vipState() == CareServiceConfig.VipState.STATE_EXPIRE.getValue()

    /** The membership ran out: the same state as [isServiceExpired]. */
    @JvmStatic
    fun isVipExpired(): Boolean = isServiceExpired()

    /** No membership was ever bought: the same state as [isServiceInactive]. */
    @JvmStatic
    fun isNotVip(): Boolean = isServiceInactive()

    /** A user without the service is offered the IM trial package for points. */
    @JvmStatic
    fun hasTrialPackage(): Boolean = isServiceInactive()

    /** A user whose service ran out is offered the trial again, as a returning user. */
    @JvmStatic
    fun hasUsedTrial(): Boolean = isServiceExpired()

    /** Opens the IM trial (the backend takes its points); answers the trial's countdown. */
    @JvmStatic
    fun openTryIm(): Observable<OpenTryImModel> =
        ApiOperator.commonApiOperate3(ApiClient.apiService().openTryIm())
}
