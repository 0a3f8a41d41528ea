/*
 * Implemented by a view that supplies its host Activity and shows titled lists of glucose
 * measurements.
 */
package com.ellelor.chronos.patient.bloodglucose.history

import android.app.Activity
import com.ellelor.chronos.patient.module_business.model.bloodglucose.MeasureGlucoseModel

interface BloodDetailedView {

    fun getHostActivity(): Activity

    fun showBloodDetailed(title: String, list: List<MeasureGlucoseModel>)
}
