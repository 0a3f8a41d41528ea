package repository

import api.ApiUrls
import app.http.NewApiOperator
import com.ellelor.chronos.patient.module_business.http.NewBaseResponse
import com.ellelor.chronos.patient.module_business.http.RetrofitManager
import com.ellelor.chronos.patient.module_business.model.diet.DietModel
import io.reactivex.Observable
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
}
