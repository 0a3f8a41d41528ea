/*
 * Fills TutorialActivity.mainProvider when that activity's initData calls ARouter inject. It looks
 * up the "/module_main/provider" route and casts the result to IRouteMainProvider, leaving the
 * field null if no provider is returned.
 */
package com.ellelor.chronos.patient.measure.ui.mydevice

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.ellelor.chronos.patient.module_business.provider.route.IRouteMainProvider

class `TutorialActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val t: TutorialActivity = target as TutorialActivity
        t.mainProvider =
            ARouter.getInstance().build("/module_main/provider").navigation() as IRouteMainProvider?
    }

}
