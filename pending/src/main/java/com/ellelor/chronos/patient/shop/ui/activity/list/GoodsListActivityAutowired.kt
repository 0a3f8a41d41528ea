package com.ellelor.chronos.patient.shop.ui.activity.list

import com.alibaba.android.arouter.facade.service.SerializationService
import com.ellelor.chronos.patient.module_business.provider.route.IRouteMainProvider
import template.IAutowired
import launcher.EventBus

open class `GoodsListActivity$$ARouter$$Autowired` : IAutowired {
    private var serializationService: SerializationService? = null

    /**
     * target must be a GoodsListActivity, or the cast fails. routeMainProvider receives whatever
     * "/module_main/provider" resolves to, which may be null.
     */
    override fun inject(target: Any?) {
        serializationService = EventBus.getInstance().navigation(SerializationService::class.java)
        val substitute = target as GoodsListActivity
        substitute.routeMainProvider = EventBus.getInstance()
                .build("/module_main/provider")
                .navigation() as IRouteMainProvider?
    }
}
