/*
 * Injects GoodsListActivity's dependencies for ARouter: inject casts the target to that activity
 * and sets routeMainProvider from the "/module_main/provider" route, and it also keeps a looked-up
 * SerializationService. GoodsListActivity triggers it through ARouter.inject(this) in initData.
 */
package com.ellelor.chronos.patient.shop.ui.activity.list

import com.alibaba.android.arouter.facade.service.SerializationService
import com.ellelor.chronos.patient.module_business.provider.route.IRouteMainProvider
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `GoodsListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as GoodsListActivity
        substitute.routeMainProvider = ARouter.getInstance()
                .build("/module_main/provider")
                .navigation() as IRouteMainProvider?
    }
}
