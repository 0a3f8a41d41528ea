package repository

import api.ApiRegistry
import app.http.ApiOperator
import app.network.api.ApiClient
import com.ellelor.chronos.patient.module_business.model.health.examdata.ExamLabDataModel
import com.ellelor.chronos.patient.module_business.model.health.newexamdata.AllExamDataModel
import com.ellelor.chronos.patient.module_business.model.health.newexamdata.HealthCardInfoModel
import com.ellelor.chronos.patient.module_business.model.health.newexamdata.PastInfoModel
import io.reactivex.Observable

/**
 * The exam data of the health record as the screens ask for it: the latest exam of each category,
 * the lab results, the health card and the past history. Each call runs on io and answers on the
 * main thread; a failed answer arrives as ApiException.
 */
object ExamRepository {

    fun getAllExamData(): Observable<AllExamDataModel> =
        ApiOperator.commonApiOperate(ApiRegistry.apiRefactored.getAllExams())

    fun getLabExamData(): Observable<ExamLabDataModel> =
        ApiOperator.commonApiOperate(ApiRegistry.apiHealth.getExamLabData().map { it!! })
            .map { it!! }

    fun getHealthCard(): Observable<HealthCardInfoModel> =
        ApiOperator.commonApiOperate3(ApiClient.apiService().getHealthCardInfo())

    fun getPastInfo(): Observable<PastInfoModel> =
        ApiOperator.commonApiOperate(ApiRegistry.apiRefactored.getPastInfo())
}
