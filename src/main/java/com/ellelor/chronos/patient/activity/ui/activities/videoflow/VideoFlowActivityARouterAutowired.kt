/*
 * Injects VideoFlowActivity's fields through ARouter. inject looks up the serialization service,
 * casts the target to the activity, then navigates to the shop provider route and assigns the
 * result, which may be null, to shopProvider.
 */
package com.ellelor.chronos.patient.activity.ui.activities.videoflow

import com.alibaba.android.arouter.facade.service.SerializationService
import com.ellelor.chronos.patient.module_business.provider.route.IRouteShopProvider
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `VideoFlowActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    public override fun inject(rawTarget: Any) {
        serializationService =
         ARouter.getInstance().navigation(SerializationService::class.java)
        val target = rawTarget as VideoFlowActivity
        val postcard =
         ARouter.getInstance().build("/module_shop/provider")
        val provider =  postcard.navigation()
        target.shopProvider = provider as IRouteShopProvider?
    }
}
