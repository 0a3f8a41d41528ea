/*
 * Fills routeProvider when ARouter injects a PersonalHomePageActivity: inject casts the target to
 * that activity and sets the field from the provider at "/module_main/provider", so any other
 * target type makes the cast throw.
 */
package com.ellelor.chronos.patient.activity.ui.activities

import com.alibaba.android.arouter.facade.service.SerializationService
import com.ellelor.chronos.patient.module_business.provider.route.IRouteMainProvider

import com.alibaba.android.arouter.facade.template.ISyringe

import com.alibaba.android.arouter.launcher.ARouter

/**
 * 自动注入工具类
 */
class `PersonalHomePageActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        (target as PersonalHomePageActivity).routeProvider = ARouter.getInstance().build("/module_main/provider").navigation() as IRouteMainProvider?

    }

}
