/*
 * Fills a BGHistoryFragment's route providers through ARouter. inject casts the target to the
 * fragment. It then resolves the main and activities providers by their route paths and assigns
 * them to mainProvider and activityProvider.
 */
package com.ellelor.chronos.patient.bloodglucose.history

import com.alibaba.android.arouter.facade.service.SerializationService
import com.ellelor.chronos.patient.module_business.provider.route.IRouteMainProvider
import com.ellelor.chronos.patient.module_business.provider.route.IRouterActivityProvider
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BGHistoryFragment$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type makes this cast throw ClassCastException.
        target as BGHistoryFragment
        target.mainProvider = ARouter.getInstance().build("/module_main/provider").navigation() as IRouteMainProvider?
        target.activityProvider = ARouter.getInstance().build("/module_activities/provider").navigation() as IRouterActivityProvider?
    }
}
