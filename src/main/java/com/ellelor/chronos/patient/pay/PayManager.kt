package com.ellelor.chronos.patient.pay

import com.ellelor.chronos.patient.pay.provider.PayServiceProvider

/**
 * The pay module's care-service state for screens outside the module (e.g. the VIP mark on my
 * info): it answers through the module's PayServiceProvider.
 */
object PayManager {

    @JvmField
    val instance: PayManager = this

    private val provider by lazy { PayServiceProvider() }

    fun isCareServiceVip(): Boolean = provider.isCareServiceVip()
}
