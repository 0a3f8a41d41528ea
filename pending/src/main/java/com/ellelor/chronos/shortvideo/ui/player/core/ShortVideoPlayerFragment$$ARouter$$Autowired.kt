package com.ellelor.chronos.shortvideo.ui.player.core

import com.alibaba.android.arouter.facade.service.SerializationService
import com.ellelor.chronos.patient.module_business.provider.route.IRouteMainProvider
import com.ellelor.chronos.patient.module_business.provider.route.IRouteShopProvider
import d3.g_2
import e3.a_2

class `ShortVideoPlayerFragment$$ARouter$$Autowired` : g_2 {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = a_2.c().g(SerializationService::class.java)
        // Any other target type throws ClassCastException. A null result leaves a provider null.
        val substitute = target as ShortVideoPlayerFragment
        substitute.shopProvider = a_2.c().a("/module_shop/provider").A() as IRouteShopProvider?
        substitute.mainProvider = a_2.c().a("/module_main/provider").A() as IRouteMainProvider?
    }
}
