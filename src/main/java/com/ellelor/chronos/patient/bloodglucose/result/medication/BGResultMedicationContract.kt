package com.ellelor.chronos.patient.bloodglucose.result.medication

import com.ellelor.chronos.patient.base.base.IModel

/**
 * 血糖结果用药数据模块
 */
 interface BGResultMedicationContract {


    /**
     * Model contract for the medication section; it adds nothing to IModel.
     */
    interface Model :IModel

}
