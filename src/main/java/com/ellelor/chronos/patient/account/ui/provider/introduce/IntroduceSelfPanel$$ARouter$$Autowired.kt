/*
 * Sets IntroduceSelfPanel's routeProvider to the service ARouter resolves at
 * "/module_main/provider", and also stores a SerializationService in a field. inject casts its
 * target to IntroduceSelfPanel, so any other target type throws ClassCastException.
 */
package com.ellelor.chronos.patient.account.ui.provider.introduce

import com.alibaba.android.arouter.facade.service.SerializationService
import com.ellelor.chronos.patient.module_business.provider.route.IRouteMainProvider
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `IntroduceSelfPanel$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        (target as IntroduceSelfPanel).routeProvider = ARouter.getInstance().build("/module_main/provider")
                .navigation() as IRouteMainProvider?
    }
}
