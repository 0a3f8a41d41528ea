/*
 * Injects the @Autowired field of DietNewCommentForHome. inject first looks up the serialization
 * service, then casts the target and assigns mainProvider from the route "/module_main/provider".
 */
package com.ellelor.chronos.patient.diet.ui.provider

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.ellelor.chronos.patient.module_business.provider.route.IRouteMainProvider

class `DietNewCommentForHome$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // A null or non-matching target makes the cast or the !! throw. The nullable cast lets
        // mainProvider end up null when navigation yields nothing.
        var substitute = target as DietNewCommentForHome?
        substitute!!.mainProvider = ARouter.getInstance().build("/module_main/provider").navigation()
                as IRouteMainProvider?
    }

}
