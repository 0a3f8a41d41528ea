/*
 * Declares the invite-code endpoints, which read replies through NewBaseResponse rather than
 * BaseResponse and allow both the wrapper and its data to be null.
 */
package api

import com.ellelor.chronos.patient.module_business.http.NewBaseResponse
import com.ellelor.chronos.patient.module_business.model.invite_prize.InvitePointsModel
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

/**
 * Each path starts with a slash, so Retrofit resolves it against the host root and drops any path
 * in the base URL.
 */
interface InviteApi {
    //校验邀请码
    @POST("/user/m/v1/invite/check_code")
    fun checkInviteCode(@Body activateRequest: RequestBody): Observable<NewBaseResponse<String?>?>

    //分享邀请
    @PUT("/user/m/v1/invite/share")
    fun shareInvite(): Observable<NewBaseResponse<String?>?>

    //获取被邀请后的积分信息
    @GET("/user/m/v1/invite/new_info")
    fun getInviteInfo(): Observable<NewBaseResponse<InvitePointsModel?>?>

    //标记已读
    @PUT("/user/m/v1/invite/read")
    fun markInviteRead(): Observable<NewBaseResponse<String?>?>
}
