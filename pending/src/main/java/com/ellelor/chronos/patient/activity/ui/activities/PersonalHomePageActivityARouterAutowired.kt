package com.ellelor.chronos.patient.activity.ui.activities

import com.alibaba.android.arouter.facade.service.SerializationService
import com.ellelor.chronos.patient.module_business.provider.route.IRouteMainProvider

import d3.g_2

import e3.a_2

/**
 * 自动注入工具类
 */
class `PersonalHomePageActivity$$ARouter$$Autowired` : g_2 {

    private var serializationService: SerializationService? = null
    /**
     * Casts target to PersonalHomePageActivity, so any other target throws. Fills routeProvider,
     * which the own-page edit button uses.
     */
    override fun inject(target: Any?) {
        serializationService = a_2.c().g(SerializationService::class.java)

        (target as PersonalHomePageActivity).routeProvider = a_2.c().a("/module_main/provider").A() as IRouteMainProvider?

    }

}
