/*
 * Fills the fragment's two @Autowired provider fields when ARouter injects it. Each provider is
 * looked up by its route path and cast to its interface, so a path with no registered provider
 * leaves that field null. The target must be a ShortVideoPlayerFragment, or the cast throws.
 */
package com.ellelor.chronos.shortvideo.ui.player.core

import com.alibaba.android.arouter.facade.service.SerializationService
import com.ellelor.chronos.patient.module_business.provider.route.IRouteMainProvider
import com.ellelor.chronos.patient.module_business.provider.route.IRouteShopProvider
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ShortVideoPlayerFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ShortVideoPlayerFragment
        substitute.shopProvider = ARouter.getInstance().build("/module_shop/provider").navigation() as IRouteShopProvider?
        substitute.mainProvider = ARouter.getInstance().build("/module_main/provider").navigation() as IRouteMainProvider?
    }
}
