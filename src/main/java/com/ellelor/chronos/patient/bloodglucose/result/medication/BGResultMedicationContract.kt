package com.ellelor.chronos.patient.bloodglucose.result.medication

import com.ellelor.chronos.patient.base.base.IModel
import com.ellelor.chronos.patient.module_business.model.medication.NewMedicationResultModel

/**
 * 血糖结果用药数据模块
 */
 interface BGResultMedicationContract {


    /**
     * Model contract for the medication section; it adds nothing to IModel.
     */
    interface Model :IModel

    /** The result screen's medication section, filled by the presenter. */
    interface View {
        fun showMedications(showPlan: Boolean, medications: ArrayList<NewMedicationResultModel>)
    }

}
