/*
 * Makes the blood glucose result screen available to other modules through ARouter: callers get
 * this provider by its route path and ask it to open the result activity.
 */
package com.ellelor.chronos.patient.bloodglucose.provider

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.ellelor.chronos.patient.bloodglucose.result.BGResultActivity
import com.ellelor.chronos.patient.module_business.model.bloodglucose.MeasureGlucoseModel
import com.ellelor.chronos.patient.module_business.provider.route.IRouteBGProvider

@Route(path = "/module_blood_glucose/provider")
class RouteBGProvider : IRouteBGProvider {
    /**
     * Needs no setup on creation.
     */
    override fun init(context: Context?) {

    }

    override fun startBGResultActivity(activity: Activity, model: MeasureGlucoseModel, calibrate: Boolean) {
        BGResultActivity.start(activity, model, calibrate)
    }
}
