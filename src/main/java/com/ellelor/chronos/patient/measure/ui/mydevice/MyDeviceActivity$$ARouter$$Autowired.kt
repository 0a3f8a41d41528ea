/*
 * Fills the route-injected fields of a MyDeviceActivity: inject fetches the serialization service,
 * then resolves the "/module_main/provider" route and stores it in the activity's mainProvider.
 */
package com.ellelor.chronos.patient.measure.ui.mydevice

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.ellelor.chronos.patient.module_business.provider.route.IRouteMainProvider

open class `MyDeviceActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        var substitute = target as MyDeviceActivity
        // The route path matches the @Autowired name on mainProvider, and the target must be a
        // MyDeviceActivity or the cast throws.
        substitute.mainProvider = ARouter.getInstance().build("/module_main/provider").navigation() as IRouteMainProvider?
    }
}
