/*
 * Sends a click-count record as a POST body to m/user/click_count_v2 and reads a nullable String
 * reply.
 */
package api

import com.ellelor.chronos.patient.module_business.http.BaseResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface NewFeatureApi {
    @POST("m/user/click_count_v2")
    fun countClick(@Body body: RequestBody): Observable<BaseResponse<String?>?>
}
