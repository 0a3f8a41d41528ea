/*
 * Declares an ARouter provider at RouteActivityProvider that opens an activities detail screen or
 * a screen for releasing shared blood glucose data.
 */
package com.ellelor.chronos.patient.module_business.provider.route

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider as c_2

interface IRouterActivityProvider : c_2 {
    companion object {
         const val RouteActivityProvider = "/module_activities/provider"
    }

    override fun init(context: Context?)

    fun startActivitiesDetail(any: Context)
    /**
     * The caller passes a returnPath, an id and an isLog flag.
     */
    fun startReleaseBgShareDataActivity(context: Context, returnPath : String,id : String, isLog : Boolean)

}
