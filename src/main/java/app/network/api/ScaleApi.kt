/*
 * Declares the Retrofit endpoints for body-fat scale records and heart-rate readings: add one
 * record or a batch, delete, fetch one by id, page through lists, and set a weight target. Every
 * call returns an RxJava Observable of NewBaseResponse, and every write takes a RequestBody the
 * caller has already serialized.
 */
package app.network.api

import com.ellelor.chronos.patient.module_business.http.NewBaseResponse
import com.ellelor.chronos.patient.module_business.model.scale.FatListModel
import com.ellelor.chronos.patient.module_business.model.scale.HeartRateListModel
import com.ellelor.chronos.patient.module_business.model.scale.HeartRateModel
import com.ellelor.chronos.patient.module_business.model.scale.ScaleDataModel

import io.reactivex.Observable

import java.util.ArrayList

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Fat records and heart-rate records have separate paths for each verb; ids are Ints written into
 * the path in decimal.
 */
interface ScaleApi {

    /** 体脂秤：可能无体重数据 获取心率详情*/
    @GET("target/m/v1/self-measure/fat-heartrate/{id}")
    fun getHeartRate(@Path("id") id: Int): Observable<NewBaseResponse<HeartRateModel>>

    /**删除体脂秤数据*/
    @DELETE("target/m/v1/self-measure/fat/{id}")
    fun deleteFatRecord(@Path("id") id: Int): Observable<NewBaseResponse<String>>

    /** 保存体脂秤（体重脂肪）数据*/
    @POST("target/m/v1/self-measure/fat")
    fun addFatRecord(@Body reporter: okhttp3.RequestBody): Observable<NewBaseResponse<ScaleDataModel>>

    /**体脂秤：可能无体重数据 上传心率*/
    @POST("target/m/v1/self-measure/fat-heartrate")
    fun addHeartRate(@Body reporter: okhttp3.RequestBody): Observable<NewBaseResponse<Any>>

    /**批量保存体重脂肪*/
    @POST("target/m/v1/self-measure/fat-batch")
    fun addFatRecordsBatch(@Body reporter: okhttp3.RequestBody): Observable<NewBaseResponse<ArrayList<ScaleDataModel>>>


    /**最新若干页体重*/
    @GET("target/m/v1/self-measure/fat-list")
    fun getFatList(@Query("limit") limit: Int): Observable<NewBaseResponse<FatListModel>>


    /** 上传体重目标*/
    @PUT("target/m/v1/self-measure/weight-target")
    fun setWeightTarget(
        @Body reporter: okhttp3.RequestBody
    ): Observable<NewBaseResponse<String>>


    /**
     * Shares its path with getFatList; the only difference is the extra fat_id cursor. So the
     * first page comes from getFatList, and later pages come from this method. getHeartRateList
     * and getHeartRateListByLimit pair up the same way.
     */
    @GET("target/m/v1/self-measure/fat-list")
    fun getFatListAfter(
        @Query("fat_id") fatId: Int,
        @Query("limit") limit: Int
    ): Observable<NewBaseResponse<FatListModel>>

    /**心率分页*/
    @GET("target/m/v1/self-measure/fat-heartrate-list")
    fun getHeartRateList(
        @Query("heart_rate_id") heartRateId: Int,
        @Query("limit") limit: Int
    ): Observable<NewBaseResponse<HeartRateListModel>>


    /**心率列表*/
    @GET("target/m/v1/self-measure/fat-heartrate-list")
    fun getHeartRateListByLimit(@Query("limit") limit: Int): Observable<NewBaseResponse<HeartRateListModel>>


    /**删除心率*/
    @DELETE("target/m/v1/self-measure/fat-heartrate/{id}")
    fun deleteHeartRate(@Path("id") id: Int): Observable<NewBaseResponse<String>>


    /**获取单个体脂秤数据*/
    @GET("target/m/v1/self-measure/fat/{id}")
    fun getFatRecord(@Path("id") id: Int): Observable<NewBaseResponse<ScaleDataModel>>

}
