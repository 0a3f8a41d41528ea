/*
 * Registers, under an ARouter path, a provider that opens SportEditActivity in one of two ways.
 * One way packs a glucose record id, a start and end time and a sport list into the intent; the
 * other passes no extras. init does nothing.
 */
package com.ellelor.chronos.patient.sport.provider

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.ellelor.chronos.patient.base.base.BaseTransitionActivity
import com.ellelor.chronos.patient.module_business.model.sport.SportNewModel
import com.ellelor.chronos.patient.module_business.provider.route.IRouteSportProvider
import com.ellelor.chronos.patient.sport.ui.edit.SportEditActivity
import java.util.ArrayList

@Route(path = "/module_sport/provider")
class RouteSportProvider
    : IRouteSportProvider {


    override fun startSportEditActivity(
        context: BaseTransitionActivity,
        glucoseId: String,
        startDate: Long,
        endDate: Long,
        sportList: ArrayList<SportNewModel>
    ) {
        val intent = Intent(context, SportEditActivity::class.java)
        // The activity must read these extras with the same path-like key strings.
        intent.putExtra("/module_sport/activity/edit/glucoseId", glucoseId)
        intent.putExtra("/module_sport/activity/edit/startDate", startDate)
        intent.putExtra("/module_sport/activity/edit/endDate", endDate)
        intent.putExtra("/module_sport/activity/edit/sportList", sportList)
        // This stores the list under the same key as the line above, so it replaces the value put
        // there.
        intent.putParcelableArrayListExtra("/module_sport/activity/edit/sportList", sportList)

        context.startActivity(intent)
    }

    // The activity receives none of the edit keys here, so it has to cope with their absence.
    override fun startSportEditActivity(context: BaseTransitionActivity) {
        val intent = Intent(context, SportEditActivity::class.java)
        context.startActivity(intent)
    }

    override fun init(context: Context?) {
    }
}
