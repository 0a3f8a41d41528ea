/*
 * Fills the autowired routeMainProvider field of a PayPackageServiceActivity when ARouter.inject
 * is called on it, using the provider registered at the /module_main/provider path.
 */
package com.ellelor.chronos.patient.pay.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.ellelor.chronos.patient.module_business.provider.route.IRouteMainProvider

class `PayPackageServiceActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {

        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as PayPackageServiceActivity

        // The nullable cast means a missing provider leaves the field null instead of throwing.
        target.routeMainProvider =
            ARouter.getInstance().build("/module_main/provider").navigation() as IRouteMainProvider?

    }
}
