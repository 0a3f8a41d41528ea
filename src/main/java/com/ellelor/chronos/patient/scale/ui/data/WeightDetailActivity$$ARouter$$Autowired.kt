/*
 * ARouter injector for WeightDetailActivity. inject casts its target to that activity and fills
 * its routeMainProvider and payServiceProvider fields with providers looked up by route path.
 */
package com.ellelor.chronos.patient.scale.ui.data

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.ellelor.chronos.patient.module_business.provider.route.IPayServiceProvider
import com.ellelor.chronos.patient.module_business.provider.route.IRouteMainProvider

open class `WeightDetailActivity$$ARouter$$Autowired` : ISyringe {
     private var serializationService: SerializationService? = null

    override fun inject(service: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target that is not a WeightDetailActivity makes this cast throw ClassCastException.
        val className = ( service as WeightDetailActivity)
        className.routeMainProvider = ARouter.getInstance().build("/module_main/provider").navigation() as IRouteMainProvider?
        className.payServiceProvider = ARouter.getInstance().build("/module_pay/path").navigation() as IPayServiceProvider?
    }
}
