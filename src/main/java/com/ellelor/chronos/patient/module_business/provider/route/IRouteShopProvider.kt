/*
 * Declares an ARouter provider at RouteShopProvider with two entries that open a goods detail
 * screen from an activity.
 */
package com.ellelor.chronos.patient.module_business.provider.route

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider as c_2

interface IRouteShopProvider : c_2 {
    companion object {
        const val RouteShopProvider = "/module_shop/provider"
    }

    override fun init(context: Context?)

    fun startGoodDetailActivity(activity:Activity,shopId:Int)
    /**
     * This overload takes the shop id as a String, while the one above takes an Int.
     */
    fun startYZGoodDetailActivity(activity:Activity,shopId:String)

}
