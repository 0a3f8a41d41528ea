/*
 * Combines the CareServiceInfo queries with ARouter's IProvider, so that one object found by route
 * path answers every care-service question. Callers can ask about service dates, state, expiry,
 * free or unserved status, paid and VIP flags, and can get a diet-history pay Fragment.
 */
package com.ellelor.chronos.patient.module_business.provider.route

import android.app.Activity
import android.content.Context

import androidx.fragment.app.Fragment

import careservice.CareServiceInfo
import careservice.CareServiceState

import com.alibaba.android.arouter.facade.template.IProvider as c_2

import java.util.Date

interface IPayServiceProvider: careservice.CareServiceInfo, c_2 {
    /**
     * ARouter calls init with a Context when it creates the provider, before any other member is
     * used.
     */
    override fun init(context: Context?)

    override fun canCareServiceWithPromptRemind(activity: Activity, type: Int): Boolean

    override fun freeCareService(): Boolean

    override fun getCurCareServiceDate(): Array<Date>

    override fun getCurCareServiceState(): CareServiceState

    override fun getCurCareServiceWillExpire(): Int

    override fun isExpireCareService(): Boolean

    override fun isUnCareService(): Boolean

    fun getDietHistoryPayFragment(): Fragment

    fun isCareServicePayed(): Boolean

    fun isCareServiceVip(): Boolean

    companion object {
        /**
         * Callers pass this path to ARouter to obtain the implementation of this interface.
         */
        const val payManagerPath: String = "/module_pay/path"
    }
}
