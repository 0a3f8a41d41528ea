/*
 * Fills BGResultActivity's provider fields when ARouter injects it: the object is cast to the
 * activity and each provider is looked up by its route path.
 */
package com.ellelor.chronos.patient.bloodglucose.result

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.ellelor.chronos.patient.module_business.provider.route.IRouteMainProvider
import com.ellelor.chronos.patient.module_business.provider.route.IRouterActivityProvider

// ARouter finds this class by its name, so the name has to stay as it is
class `BGResultActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        // Any other object type throws ClassCastException here.
        val target = `object` as BGResultActivity
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A path with no registered provider yields null, which the nullable cast passes through
        // to the field.
        target.routerActivityProvider = ARouter.getInstance().build("/module_activities/provider").navigation() as IRouterActivityProvider?
        target.routeMainProvider = ARouter.getInstance().build("/module_main/provider").navigation() as IRouteMainProvider?
    }
}
