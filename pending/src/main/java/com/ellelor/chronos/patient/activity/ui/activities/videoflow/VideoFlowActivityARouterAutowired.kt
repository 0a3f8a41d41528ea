package com.ellelor.chronos.patient.activity.ui.activities.videoflow

import com.alibaba.android.arouter.facade.service.SerializationService
import com.ellelor.chronos.patient.module_business.provider.route.IRouteShopProvider
import d3.g_2
import e3.a_2

public class `VideoFlowActivity$$ARouter$$Autowired`: g_2 {
    private var serializationService: SerializationService? = null
    public override fun inject(rawTarget: Any) {
        serializationService =
         a_2.c().g(SerializationService::class.java)
        val target = rawTarget as VideoFlowActivity
        val postcard =
         a_2.c().a("/module_shop/provider")
        val provider =  postcard.A()
        target.shopProvider = provider as IRouteShopProvider?
    }
}
