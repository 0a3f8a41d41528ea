package repository

import api.ApiUrls
import app.http.NewApiOperator
import com.ellelor.chronos.patient.module_business.http.NewBaseResponse
import com.ellelor.chronos.patient.module_business.http.RetrofitManager
import com.ellelor.chronos.patient.module_business.model.diet.DietModel
import app.network.api.ApiClient
import com.ellelor.chronos.patient.module_business.model.diet.NewDietListModel
import com.ellelor.chronos.patient.module_business.model.diet.NewPostReturnDiet
import io.reactivex.Observable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The diet records on the care-target service (target/m/v1/diets, the path CareTargetApi names),
 * read through the newer gateway client; answers arrive unwrapped on the main thread.
 */
object DietDataRepository {

    private interface DietService {
        @GET("target/m/v1/diets/{id}")
        fun getDietDetail(@Path("id") dietId: String): Observable<NewBaseResponse<DietModel>>
    }

    private val service: DietService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        RetrofitManager.retrofitBuilderNew.baseUrl(ApiUrls.gatewayUrl).build().create(DietService::class.java)
    }

    /** One diet record by its id (a push about a new comment opens it). */
    fun getDietDetail(dietId: String): Observable<DietModel> =
        NewApiOperator.commonApiOperate3(service.getDietDetail(dietId))

    /** Saves a new diet record (the JSON of the editor's record: category, dined_at, description, photos). */
    fun addDiet(json: String): Observable<NewPostReturnDiet> =
        NewApiOperator.commonApiOperate3(ApiClient.getApiService().addDiet(jsonBody(json)))

    /** Replaces the record with the given id by the JSON of the edited record. */
    fun updateDiet(dietId: String, json: String): Observable<NewPostReturnDiet> =
        NewApiOperator.commonApiOperate3(ApiClient.getApiService().updateDiet(dietId, jsonBody(json)))

    fun deleteDiet(dietId: String): Observable<String> =
        NewApiOperator.commonApiOperate3(ApiClient.getApiService().deleteDiet(dietId))

    /**
     * One page of records, newest meal first: those older than the record [dietId] (all for ""),
     * of the meals in [categories] (comma list, null for all), eaten from [after] on, with photos
     * only when [hasPhoto] is true.
     */
    fun getDietList(dietId: String?, limit: Int, categories: String?, after: String?, hasPhoto: Boolean?): Observable<NewDietListModel> =
        NewApiOperator.commonApiOperate3(ApiClient.getApiService().getDietList(dietId ?: "", limit, categories, after, hasPhoto))

    /** The first page of records under the default filters (all meals, any time). */
    fun getDefaults(): Observable<ArrayList<DietModel>> =
        getDietList("", 20, null, null, null).map { it.list ?: ArrayList() }

    private fun jsonBody(json: String): RequestBody = RequestBody.create("application/json".toMediaTypeOrNull(), json)
}
