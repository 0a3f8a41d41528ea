/*
 * Sets the sport model's provider field by looking up the sport provider route. The model's
 * constructor triggers this through ARouter.inject. The serialization service is fetched and
 * stored but never used in this injection.
 */
package com.ellelor.chronos.patient.bloodglucose.result.sport

import com.alibaba.android.arouter.facade.service.SerializationService
import com.ellelor.chronos.patient.module_business.provider.route.IRouteSportProvider
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the @Autowired fields of [BGResultSportModel].
 */
open class `BGResultSportModel$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java!!)
        // The cast throws if anything but a BGResultSportModel is passed.
        val substitute = `object` as BGResultSportModel
        // A missing route leaves sportProvider null.
        substitute.sportProvider = ARouter.getInstance().build("/module_sport/provider").navigation() as IRouteSportProvider?
    }
}
