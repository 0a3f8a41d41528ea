/*
 * Each function is a pass-through: it takes one exam-history endpoint of ApiRegistry.apiRefactored
 * and returns what ApiOperator.commonApiOperate makes of it, typed as the list of that category's
 * items. Nothing is cached, so every call builds a new Observable.
 */
package repository

import api.ApiRegistry
import app.http.ApiOperator
import com.ellelor.chronos.patient.module_business.model.health.newexamdata.BloodPressItemDataModel
import com.ellelor.chronos.patient.module_business.model.health.newexamdata.BodyCheckItemDataModel
import com.ellelor.chronos.patient.module_business.model.health.newexamdata.EyeCheckItemDataModel
import com.ellelor.chronos.patient.module_business.model.health.newexamdata.FeetCheckItemDataModel
import com.ellelor.chronos.patient.module_business.model.health.newexamdata.HeartCheckItemDataModel
import com.ellelor.chronos.patient.module_business.model.health.newexamdata.RenalCheckItemDataModel
import io.reactivex.Observable
import java.util.ArrayList

/**
 * The history of each exam category of the health record (all its exams, newest first as the
 * server keeps them). Each call runs on io and answers on the main thread.
 */
object HealthRecordRepository {

    fun getHeartCheckList(): Observable<List<HeartCheckItemDataModel>> =
        ApiOperator.commonApiOperate(ApiRegistry.apiRefactored.getHeartExams())

    fun getEyeCheckList(): Observable<List<EyeCheckItemDataModel>> =
        ApiOperator.commonApiOperate(ApiRegistry.apiRefactored.getEyeExams())

    fun getBloodPressCheckList(): Observable<List<BloodPressItemDataModel>> =
        ApiOperator.commonApiOperate(ApiRegistry.apiRefactored.getBloodPressExams())

    /**
     * The feet list comes from the endpoint named getFootExams.
     */
    fun getFeetCheckList(): Observable<List<FeetCheckItemDataModel>> =
        ApiOperator.commonApiOperate(ApiRegistry.apiRefactored.getFootExams())

    /**
     * The renal list comes from the endpoint named getKidneyExams.
     */
    fun getRenalCheckList(): Observable<List<RenalCheckItemDataModel>> =
        ApiOperator.commonApiOperate(ApiRegistry.apiRefactored.getKidneyExams())

    /**
     * Unlike the others, this one is typed as ArrayList, so callers receive a list they can change
     * in place.
     */
    fun getBodyCheckList(): Observable<ArrayList<BodyCheckItemDataModel>> =
        ApiOperator.commonApiOperate(ApiRegistry.apiRefactored.getBodyExams())
}
