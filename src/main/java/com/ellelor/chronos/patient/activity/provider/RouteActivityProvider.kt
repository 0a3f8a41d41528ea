/*
 * Registers a route provider with ARouter so other modules can open this module's screens through
 * the IRouterActivityProvider interface. Each override hands its arguments straight to a static
 * launcher on the target activity, and init does no setup.
 */
package com.ellelor.chronos.patient.activity.provider

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.ellelor.chronos.patient.activity.ui.activities.ActivitiesDetailActivity
import com.ellelor.chronos.patient.activity.ui.activities.ReleaseBgShareDataActivity
import com.ellelor.chronos.patient.module_business.provider.route.IRouterActivityProvider

@Route(path = "/module_activities/provider")
class RouteActivityProvider : IRouterActivityProvider {
    override fun startActivitiesDetail(context: Context) {
        ActivitiesDetailActivity.launch(context)
    }

    /**
     * Passes the image path, measured_at text and isActivity flag through unchanged to
     * ReleaseBgShareDataActivity.start2.
     */
    override fun startReleaseBgShareDataActivity(
        context: Context,
        imgPath: String,
        measured_at: String,
        isActivity: Boolean
    ) {
        ReleaseBgShareDataActivity.start2(context, imgPath, measured_at, isActivity)

    }

    override fun init(context: Context?) {
    }


}
