package com.ellelor.chronos.patient.bloodglucose.result

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.ellelor.chronos.patient.module_business.provider.route.IRouteMainProvider

// ARouter finds this class by its name, so the name has to stay as it is
class `BGResultModel$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * Called by ARouter when BGResultModel is injected; only routeMainProvider is filled, and it
     * may end up null.
     */
    override fun inject(`object`: Any) {
        val target = `object` as BGResultModel
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        target.routeMainProvider = ARouter.getInstance().build("/module_main/provider").navigation() as IRouteMainProvider?
    }
}
