package app.invite

import api.ApiUrls
import api.InviteApi
import app.http.NewApiOperator
import com.ellelor.chronos.patient.module_business.http.RetrofitManager
import io.reactivex.Observable
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The invite-prize service (InviteApi) on the gateway, built once on the newer client (token and
 * edition headers); submitInviteCode and recordShare answer unwrapped on the main thread.
 */
object InvitePrizeApi {

    val api: InviteApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        RetrofitManager.retrofitBuilderNew.baseUrl(ApiUrls.gatewayUrl).build().create(InviteApi::class.java)
    }

    /** Sends the invite code the user typed ({"code": ...}) to be checked and bound. */
    fun submitInviteCode(json: String): Observable<String> =
        NewApiOperator.commonApiOperate3(api.checkInviteCode(json.toRequestBody("application/json; charset=utf-8".toMediaType())).map { it!! }).map { it!! }

    /** Records that the user shared the invitation. */
    fun recordShare(): Observable<String> =
        NewApiOperator.commonApiOperate3(api.shareInvite().map { it!! }).map { it!! }
}
