/*
 * Lists, adds and deletes waistline records under the target/m/v1/waist paths, each parsed into a
 * NewBaseResponse rather than a BaseResponse. The list call passes an id and a limit as query
 * values, adding posts a caller-built body, and deleting puts the id into the path.
 */
package api

import com.ellelor.chronos.patient.module_business.http.NewBaseResponse
import com.ellelor.chronos.patient.module_business.model.waistlinModel.WaistlinListModel
import com.ellelor.chronos.patient.module_business.model.waistlinModel.WaistlinModel

import okhttp3.RequestBody

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface WaistlineApi {
    @GET("target/m/v1/waist/list")
    fun getWaistlineList(@Query("id") id: String, @Query("limit") limit: Int): Observable<NewBaseResponse<WaistlinListModel>>

    @POST("target/m/v1/waist/")
    fun addWaistline(@Body body: RequestBody): Observable<NewBaseResponse<WaistlinModel>>

    @DELETE("target/m/v1/waist/{id}")
    fun deleteWaistline(@Path("id") id: String): Observable<NewBaseResponse<String>>
}
