/*
 * Holds the state shown for one glucose reading: chosen reasons and feelings, remark, time and the
 * reading itself, all filled in by BGResultStatePresenter.
 */
package com.ellelor.chronos.patient.bloodglucose.result.state

import com.ellelor.chronos.patient.module_business.model.bloodglucose.MeasureGlucoseModel

class BGResultStateModel : BGResultStateContract.Model {

    val reasons = ArrayList<String>()
    val feelings = ArrayList<String>()
    var remark = ""
    var feelingAt = ""

    var glucoseResult: MeasureGlucoseModel? = null

    override fun onDestroy() {

    }

    /**
     * Only reasons, feelings and remark count, so a model with just feelingAt or glucoseResult set
     * still reports empty.
     */
    fun isEmpty(): Boolean {
        return reasons.isEmpty() && feelings.isEmpty() && remark.isEmpty()
    }
}
