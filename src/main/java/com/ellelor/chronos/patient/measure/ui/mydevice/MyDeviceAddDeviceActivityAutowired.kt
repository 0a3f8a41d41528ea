/*
 * Fills the @Autowired provider fields of MyDeviceAddDeviceActivity when its initData calls
 * ARouter inject. Each provider is looked up by route path and cast to its interface, so a null
 * navigation result leaves that field null.
 */
package com.ellelor.chronos.patient.measure.ui.mydevice

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.ellelor.chronos.patient.module_business.provider.route.IRouteBGProvider
import com.ellelor.chronos.patient.module_business.provider.route.IRouteMainProvider

class `MyDeviceAddDeviceActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if inject is called with any other type of object.
        val t: MyDeviceAddDeviceActivity = target as MyDeviceAddDeviceActivity
        t.mainProvider =
                ARouter.getInstance().build("/module_main/provider").navigation() as IRouteMainProvider?
        t.bgProvider =
                ARouter.getInstance().build("/module_blood_glucose/provider").navigation() as IRouteBGProvider?
    }

}
