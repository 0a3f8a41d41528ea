/*
 * Exposes care-service status to other modules through IPayServiceProvider, registered under a
 * router path. Most queries forward to CareServiceManager through actualManager, typed as
 * CareServiceInfo. The payment and VIP checks instead call CareServiceManager directly. init is
 * empty, so no setup call is needed before the queries.
 */
package com.ellelor.chronos.patient.pay.provider

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import app.care.CareServiceManager
import com.ellelor.chronos.patient.pay.ui.diet.PayForDietRecord
import careservice.CareServiceState
import careservice.CareServiceInfo
import com.alibaba.android.arouter.facade.annotation.Route
import com.ellelor.chronos.patient.module_business.provider.route.IPayServiceProvider
import java.util.Date

@Route(path = "/module_pay/path")
class PayServiceProvider : IPayServiceProvider {


    /**
     * The lazy value is the CareServiceManager object itself, viewed through the CareServiceInfo
     * interface, so every forwarded call reaches that same object.
     */
    private val actualManager: CareServiceInfo by lazy {
        CareServiceManager
    }

    override fun init(context: Context?) {

    }

    override fun canCareServiceWithPromptRemind(activity: Activity, nUse: Int): Boolean {
        return actualManager.canCareServiceWithPromptRemind(activity, nUse)
    }

    override fun freeCareService(): Boolean {
        return actualManager.freeCareService()
    }

    override fun getCurCareServiceDate(): Array<Date> {
        return actualManager.getCurCareServiceDate()
    }

    override fun getCurCareServiceState(): CareServiceState {
        return actualManager.getCurCareServiceState()
    }

    override fun getCurCareServiceWillExpire(): Int {
        return actualManager.getCurCareServiceWillExpire()
    }

    /**
     * Builds a new PayForDietRecord on every call instead of reusing one.
     */
    override fun getDietHistoryPayFragment(): Fragment {
        return PayForDietRecord()
    }

    override fun isCareServicePayed(): Boolean {
        return CareServiceManager.isCareServicePayed()
    }

    override fun isCareServiceVip(): Boolean {
        return CareServiceManager.isCareServiceVip()
    }

    override fun isExpireCareService(): Boolean {
        return actualManager.isExpireCareService()
    }

    override fun isUnCareService(): Boolean {
        return actualManager.isUnCareService()
    }

}
