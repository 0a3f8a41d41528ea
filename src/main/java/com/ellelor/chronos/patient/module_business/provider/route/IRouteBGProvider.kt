/*
 * Lets other modules look up, through ARouter at RouteBGProvider, one navigation entry that takes
 * an activity, a MeasureGlucoseModel and a stripArray flag.
 */
package com.ellelor.chronos.patient.module_business.provider.route

import android.app.Activity
import android.content.Context

import com.ellelor.chronos.patient.module_business.model.bloodglucose.MeasureGlucoseModel

import com.alibaba.android.arouter.facade.template.IProvider as c_2

interface IRouteBGProvider : c_2 {
    companion object {
        const val RouteBGProvider = "/module_blood_glucose/provider"
    }

    override fun init(context: Context?)

    fun startBGResultActivity(activity: Activity,model: MeasureGlucoseModel,stripArray:Boolean)

}
