/*
 * Implements ARouter's ISyringe to fill BGHistoryActivity's two provider fields. inject casts its
 * target to BGHistoryActivity, so any other target throws ClassCastException. Each provider is
 * resolved by route path, and the nullable casts let a missing route leave its field null.
 */
package com.ellelor.chronos.patient.bloodglucose.history

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.ellelor.chronos.patient.module_business.provider.route.IRouteMainProvider
import com.ellelor.chronos.patient.module_business.provider.route.IRouterActivityProvider

class `BGHistoryActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        (target as BGHistoryActivity).apply {
            // These path strings must match the paths the providers are registered under, or
            // navigation finds nothing for that field.
            this.routeMainProvider = ARouter
                .getInstance()
                .build("/module_main/provider")
                .navigation() as IRouteMainProvider?

            this.routerActivityProvider = ARouter
                .getInstance()
                .build("/module_activities/provider")
                .navigation() as IRouterActivityProvider?
        }
    }
}
