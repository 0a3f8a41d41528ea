/*
 * Fetches package and recommended goods and adds a tag under user/m/v1/youzan, with results parsed
 * into NewBaseResponse. Page number and size are passed as Strings, so the caller formats them.
 */
package api

import com.ellelor.chronos.patient.module_business.http.NewBaseResponse
import com.ellelor.chronos.patient.module_business.model.youzan.CommoditesModel

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

interface YouzanApi {
    @GET("user/m/v1/youzan/pkg")
    fun getPackageGoods(@Query("page_no") pageNo: String, @Query("page_size") pageSize: String)
        : Observable<NewBaseResponse<CommoditesModel>>

    @GET("user/m/v1/youzan/goods/recommend")
    fun getRecommendedGoods(): Observable<NewBaseResponse<CommoditesModel>>

    @PUT("user/m/v1/youzan/add_tag")
    fun addYouzanTag(): Observable<NewBaseResponse<String>>

}
