package com.ellelor.chronos.patient.account.ui.provider.introduce

import com.alibaba.android.arouter.facade.service.SerializationService
import com.ellelor.chronos.patient.module_business.provider.route.IRouteMainProvider
import d3.g_2
import e3.a_2

class `IntroduceSelfPanel$$ARouter$$Autowired` : g_2 {
    private var serializationService: SerializationService? = null
    /**
     * target must be an IntroduceSelfPanel or the cast throws; a null route result leaves
     * routeProvider null.
     */
    override fun inject(target: Any?) {
        serializationService = a_2.c().g(SerializationService::class.java)
        (target as IntroduceSelfPanel).routeProvider = a_2.c().a("/module_main/provider")
                .A() as IRouteMainProvider?
    }
}
