/*
 * Holds the medication section's state: the glucose record id and the drug list, which the
 * presenter replaces on each drug event and reads when opening medication history.
 */
package com.ellelor.chronos.patient.bloodglucose.result.medication

import com.ellelor.chronos.patient.bloodglucose.result.sport.BGResultSportContract
import com.ellelor.chronos.patient.module_business.model.medication.NewMedicationResultModel

/**
 * 血糖结果用药数据模块
 */

class BGResultMedicationModel : BGResultSportContract.Model {
    var glucoseId :String ?= null
    val drugs = ArrayList<NewMedicationResultModel>()

    override fun onDestroy() {
    }
    fun clear(){

    }

}
