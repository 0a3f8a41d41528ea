package com.ellelor.chronos.patient.bloodglucose.result.sport

import com.alibaba.android.arouter.facade.service.SerializationService
import com.ellelor.chronos.patient.module_business.provider.route.IRouteSportProvider
import d3.g_2

/**
 * Fills the @Autowired fields of [BGResultSportModel].
 */
open class `BGResultSportModel$$ARouter$$Autowired` : g_2 {
    private var serializationService: SerializationService? = null

    /**
     * The cast throws ClassCastException for any object other than BGResultSportModel.
     */
    override fun inject(`object`: Any) {
        serializationService = e3.a_2.c().g(SerializationService::class.java!!)
        val substitute = `object` as BGResultSportModel
        // A null lookup result passes the nullable cast; a value of the wrong type throws.
        substitute.sportProvider = e3.a_2.c().a("/module_sport/provider").A() as IRouteSportProvider?
    }
}
