/*
 * Declares an ARouter provider at RouteHealthProvider whose only member besides init is a
 * parameterless test call.
 */
package com.ellelor.chronos.patient.module_business.provider.route

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider as c_2

interface IRouteHealthProvider : c_2 {
    companion object {
        const val RouteHealthProvider = "/module_health/provider"
    }

    override fun init(context: Context?)

    fun test()
}
