package dietdata

import api.ApiUrls
import app.http.NewApiOperator
import com.ellelor.chronos.patient.module_business.http.NewBaseResponse
import com.ellelor.chronos.patient.module_business.http.RetrofitManager
import com.ellelor.chronos.patient.module_business.model.diet.DietModel
import io.reactivex.Observable
import retrofit2.http.GET

/**
 * The diet records with a doctor's comment the patient has not seen yet (target/m/v1/diets/new-comment),
 * which the home screen counts and caches.
 */
object DietProvider {

    private interface NewCommentService {
        @GET("target/m/v1/diets/new-comment")
        fun getDietComments(): Observable<NewBaseResponse<ArrayList<DietModel>>>
    }

    private val service: NewCommentService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        RetrofitManager.retrofitBuilderNew.baseUrl(ApiUrls.gatewayUrl).build().create(NewCommentService::class.java)
    }

    fun getDietList(): Observable<List<DietModel>> =
        NewApiOperator.commonApiOperate3(service.getDietComments()).map { it }
}
