/*
 * Provides an ARouter entry for the sport edit screen. One overload carries a glucose id, a start
 * and end Long, and a list of SportNewModel. The other overload passes none of these values.
 */
package com.ellelor.chronos.patient.module_business.provider.route

import android.content.Context

import com.ellelor.chronos.patient.base.base.BaseTransitionActivity
import com.ellelor.chronos.patient.module_business.model.sport.SportNewModel

import com.alibaba.android.arouter.facade.template.IProvider as c_2

import java.util.ArrayList

interface IRouteSportProvider: c_2 {
    companion object {
        const val RouteSportProvider = "/module_sport/provider"
        //edit
        const val SportEditActivity_arg_glucoseId = "/module_sport/activity/edit/glucoseId"
        /**
         * Each argument of the five-parameter overload after the activity has a matching key here,
         * all under the same edit prefix.
         */
        const val SportEditActivity_arg_startDate = "/module_sport/activity/edit/startDate"
        const val SportEditActivity_arg_endDate = "/module_sport/activity/edit/endDate"
        const val SportEditActivity_arg_sportList = "/module_sport/activity/edit/sportList"
    }

    override fun init(context: Context?)

    /**
     * sportList is a java.util.ArrayList rather than a Kotlin List, so callers must build that
     * concrete type.
     */
    fun startSportEditActivity(activity: BaseTransitionActivity, glucoseId: String, startDate: Long, endDate: Long, sportList: ArrayList<SportNewModel>)

    fun startSportEditActivity(activity: BaseTransitionActivity)

}
