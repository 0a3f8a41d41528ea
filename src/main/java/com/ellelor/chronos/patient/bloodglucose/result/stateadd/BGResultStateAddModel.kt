/*
 * Holds the state edited on the blood-glucose result state screen, which is a set of reasons, a
 * set of feelings, a remark and a feeling time, and turns it into a JSON update for one
 * measurement. loadStateOptions must run before putMeasureData or any toggle, because it is what
 * fills the two lateinit lists. The presenter first sets measureGlucoseModel and calls
 * loadStateOptions. It then changes the checks, remark and feelingAt, and saves last.
 */
package com.ellelor.chronos.patient.bloodglucose.result.stateadd

import android.util.Log
import com.ellelor.chronos.patient.bloodglucose.R
import com.ellelor.chronos.patient.bloodglucose.result.sport.BGResultSportContract
import com.ellelor.chronos.patient.module_business.model.bloodglucose.MeasureGlucoseModel
import app.core.AppGlobals
import io.reactivex.Observable
import data.glucose.GlucoseRepository

class BGResultStateAddModel : BGResultSportContract.Model {
    var measureGlucoseModel: MeasureGlucoseModel? = null
    /**
     * Built by loadStateOptions; reading either list before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var allReasons: List<ReasonItem>
    lateinit var allFeelings: List<FeelingItem>
    var remark:String = ""
    var feelingAt:String = ""

    inner class ReasonItem(val content: String, val id: String, var isChecked: Boolean)
    inner class FeelingItem(val content: String, val id: String, var isChecked: Boolean)


    fun loadStateOptions(isLowValue: Boolean, reasons: Array<String>?, feeling: Array<String>?, stateNode:String, stateFeel_at:String) {

        val context = AppGlobals.getContext()

        val reasonValues = context.getResources().getStringArray(
            if (isLowValue)
                R.array.blood_glucose_measure_reasons_low
            else
                R.array.blood_glucose_measure_reasons_high
        )
        /**
         * Each resource string serves as both content and id. An item is checked only when the
         * saved array holds that exact string, so a null array checks nothing; saved ["a"] over
         * options ["a","b"] checks only "a".
         */
        allReasons = reasonValues.map {
            ReasonItem(
                it, it,
                reasons?.contains(it) == true
            )
        }

        val feelingValues = context.getResources().getStringArray(R.array.blood_glucose_measure_feeling)
        allFeelings = feelingValues.map {
            FeelingItem(
                it, it,
                feeling?.contains(it) == true
            )
        }
        remark = stateNode
        feelingAt = stateFeel_at
    }

    fun putMeasureData(): Observable<MeasureGlucoseModel> {
        Log.e("hss", "stateFeel_at=="+feelingAt)
        // A missing measurement sends an empty id to the repository.
        val id = this.measureGlucoseModel?.id ?: ""
        val gson = AppGlobals.getGson()
        // Only checked items are sent, as their text and in resource order.
        val reasons = this.allReasons.filter { it.isChecked }.map { it.content }
        val feelings = this.allFeelings.filter { it.isChecked }.map { it.content }
        val ext =
            gson.toJson(mapOf("reasons" to reasons, "feeling" to feelings,"remark" to remark,"feeling_at" to feelingAt))
        return GlucoseRepository.updateMeasure(id, ext)
    }


    override fun onDestroy() {

    }
}
