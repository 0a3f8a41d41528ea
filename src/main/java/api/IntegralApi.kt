/*
 * Declares the points endpoints, resolved against the point base URL that ApiRegistry assigns to
 * apiIntegral.
 */
package api

import com.ellelor.chronos.patient.module_business.http.BaseResponse
import com.ellelor.chronos.patient.module_business.model.point.MyPoints
import com.ellelor.chronos.patient.module_business.model.point.PointLogModel
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface IntegralApi {
    //获取个人积分变化信息
    @GET("points_tasks")
    fun getPointsTasks(): Observable<BaseResponse<MyPoints>>

    //发布日志
    @POST("point_logs")
    fun addPointLog(@Body isAutoLogin: RequestBody): Observable<BaseResponse<PointLogModel>>

    /**
     * Rules come back as a plain list of strings, with no model type around them.
     */
    @GET("commerce_point_rules")
    fun getPointRules(): Observable<BaseResponse<List<String>>>
}
