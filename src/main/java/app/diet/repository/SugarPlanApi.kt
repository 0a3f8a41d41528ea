/*
 * Exposes the sugar-control plan endpoints of the shared API service as Observables. Each method
 * gets the service from ApiClient.getApiService(), calls one endpoint with its arguments passed
 * unchanged, and hands that Observable to RxAdapterNew.commonApiOperate3, whose result is what
 * callers subscribe to. The object keeps no state, so the methods can be called in any order and
 * independently of one another. Several method names differ from the endpoint they call, so check
 * the service call before assuming which endpoint is used.
 */
package app.diet.repository

import app.http.RxAdapterNew
import app.network.api.ApiClient
import com.ellelor.chronos.patient.module_business.model.sugercontrol.AssessmentReportListModel
import com.ellelor.chronos.patient.module_business.model.sugercontrol.CheckPlanListModel
import com.ellelor.chronos.patient.module_business.model.sugercontrol.DietPlanInfoModel
import com.ellelor.chronos.patient.module_business.model.sugercontrol.GlucosePlanDetailModel
import com.ellelor.chronos.patient.module_business.model.sugercontrol.GlucosePlanModel
import com.ellelor.chronos.patient.module_business.model.sugercontrol.HomeDietPlanModel
import com.ellelor.chronos.patient.module_business.model.sugercontrol.HomeSporttPlanModel
import com.ellelor.chronos.patient.module_business.model.sugercontrol.IsHasMedicionPlanModel
import com.ellelor.chronos.patient.module_business.model.sugercontrol.LifeScheduleModel
import com.ellelor.chronos.patient.module_business.model.sugercontrol.MainStatusRemindModel
import com.ellelor.chronos.patient.module_business.model.sugercontrol.SingleGuideListModel
import com.ellelor.chronos.patient.module_business.model.sugercontrol.SportListModel
import com.ellelor.chronos.patient.module_business.model.sugercontrol.SportPlanModel
import io.reactivex.Observable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

object SugarPlanApi {

    /**
     * Backed by the getDailyLifeSchedule endpoint, keyed by patient_uuid.
     */
    fun getLifeSchedule(patient_uuid: String): Observable<LifeScheduleModel> {
        val observable = ApiClient.getApiService().getDailyLifeSchedule(patient_uuid)
        return RxAdapterNew.commonApiOperate3(observable)
    }

    /**
     * The id is forwarded as-is; no range check is done here.
     */
    fun getDietPlanInfo(id: Int): Observable<DietPlanInfoModel> {
        val observable = ApiClient.getApiService().getDietPlanInfo(id)
        return RxAdapterNew.commonApiOperate3(observable)
    }

    /**
     * Calls getGlucoseTaskPlan, not the service's getGlucosePlan. Both endpoints yield a
     * GlucosePlanModel.
     */
    fun getGlucosePlan(): Observable<GlucosePlanModel> {
        val observable = ApiClient.getApiService().getGlucoseTaskPlan()
        return RxAdapterNew.commonApiOperate3(observable)
    }

    fun getGlucosePlanDetail(): Observable<GlucosePlanDetailModel> {
        val observable = ApiClient.getApiService().getGlucosePlanDetail()
        return RxAdapterNew.commonApiOperate3(observable)
    }

    /**
     * is_week is a String, not a Boolean, and it is forwarded unchanged. Callers must pass
     * whatever text the endpoint expects.
     */
    fun getHomeDietPlan(is_week: String): Observable<HomeDietPlanModel> {
        val observable = ApiClient.getApiService().getHomeDietPlan(is_week)
        return RxAdapterNew.commonApiOperate3(observable)
    }

    /**
     * This is the method that uses the service's getGlucosePlan endpoint, despite its different
     * name.
     */
    fun getDefaultGlucosePlan(): Observable<GlucosePlanModel> {
        val observable = ApiClient.getApiService().getGlucosePlan()
        return RxAdapterNew.commonApiOperate3(observable)
    }

    fun getHomeSportPlan(): Observable<HomeSporttPlanModel> {
        val observable = ApiClient.getApiService().getHomeSportPlan()
        return RxAdapterNew.commonApiOperate3(observable)
    }

    /**
     * Backed by getIsHasMedicionPlan and takes no arguments.
     */
    fun hasMedicionPlan(): Observable<IsHasMedicionPlanModel> {
        val observable = ApiClient.getApiService().getIsHasMedicionPlan()
        return RxAdapterNew.commonApiOperate3(observable)
    }

    fun getMainStatusRemind(patient_uuid: String): Observable<MainStatusRemindModel> {
        val observable = ApiClient.getApiService().getMainStatusRemind(patient_uuid)
        return RxAdapterNew.commonApiOperate3(observable)
    }

    fun getCheckPlanList(patient_uuid: String):
            Observable<CheckPlanListModel>{
        return RxAdapterNew.commonApiOperate3(ApiClient.getApiService().getCheckPlanList(patient_uuid))
    }

    /**
     * Paging values go straight to getAssessmentReportList with no defaults or bounds. Page
     * numbering therefore follows whatever the endpoint uses.
     */
    fun getAssessmentReportList(patient_uuid: String,
                                planType:Int,
                                page:Int,
                                pageSize:Int):
            Observable<AssessmentReportListModel>{
        return RxAdapterNew.commonApiOperate3(ApiClient.getApiService().getAssessmentReportList(patient_uuid,planType,page,pageSize))
    }

    /**
     * Calls the getVipGuideList endpoint; page and pageSize are forwarded unchanged.
     */
    fun getSingleGuideList(patient_uuid: String,
                                page:Int,
                                pageSize:Int):
            Observable<SingleGuideListModel>{
        return RxAdapterNew.commonApiOperate3(ApiClient.getApiService().getVipGuideList(patient_uuid,page,pageSize))
    }

    /**
     * 获取运动活动资源列表
     */
    fun getSportList(position:Int):
            Observable<ArrayList<SportListModel>>{
        // Unlike the other methods, this one yields an ArrayList of SportListModel rather than a
        // single model.
        return RxAdapterNew.commonApiOperate3(
            ApiClient.getApiService().getSportResourceList(position))
    }

    /**
     * 获取运动计划接口
     */
    fun getSportPlan(position: Int):
            Observable<SportPlanModel>{
        return RxAdapterNew.commonApiOperate3(ApiClient.getApiService().getSportPlan(position))
    }

    /**
     * 标记点开 报告列表
     */
    fun postPlanType(type: String): Observable<Any> {
        // The type string becomes the raw request body, labelled application/json. It is not
        // wrapped or escaped, so callers must pass JSON text already formed.
        val body = RequestBody.create("application/json".toMediaTypeOrNull(), type)
        // Sent to markAssessReportRead. The result is typed Any, so callers get no specific model
        // back.
        return RxAdapterNew.commonApiOperate3(ApiClient.getApiService().markAssessReportRead(body))
    }
}
