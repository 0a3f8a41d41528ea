package app.invite

import api.ApiUrls
import api.InviteApi
import com.ellelor.chronos.patient.module_business.http.RetrofitManager

/**
 * The invite-prize service (InviteApi) on the gateway, built once on the newer client (token and
 * edition headers).
 */
object InvitePrizeApi {

    val api: InviteApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        RetrofitManager.retrofitBuilderNew.baseUrl(ApiUrls.gatewayUrl).build().create(InviteApi::class.java)
    }
}
