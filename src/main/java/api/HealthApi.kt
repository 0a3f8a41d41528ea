package api

import com.ellelor.chronos.patient.module_business.http.BaseResponse
import com.ellelor.chronos.patient.module_business.model.health.examdata.ExamLabDataModel
import io.reactivex.Observable
import retrofit2.http.GET

/**
 * 健康相关API接口
 */
interface HealthApi {
    
    /**
     * 获取我的健康数据
     */
    @GET("user/hcis/get_exam_lab_data")
    fun getExamLabData(): Observable<BaseResponse<ExamLabDataModel?>?>
}
