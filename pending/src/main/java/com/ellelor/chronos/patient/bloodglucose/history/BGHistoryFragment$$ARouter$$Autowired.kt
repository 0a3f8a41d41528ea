package com.ellelor.chronos.patient.bloodglucose.history

import com.alibaba.android.arouter.facade.service.SerializationService
import com.ellelor.chronos.patient.module_business.provider.route.IRouteMainProvider
import com.ellelor.chronos.patient.module_business.provider.route.IRouterActivityProvider
import d3.g_2
import e3.a_2

class `BGHistoryFragment$$ARouter$$Autowired` : g_2 {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = a_2.c().g(SerializationService::class.java)
        // The cast throws if target is not a BGHistoryFragment; a provider whose route lookup
        // yields null is assigned as null.
        target as BGHistoryFragment
        target.mainProvider = a_2.c().a("/module_main/provider").A() as IRouteMainProvider?
        target.activityProvider = a_2.c().a("/module_activities/provider").A() as IRouterActivityProvider?
    }
}
