/*
 * Lets other modules open the shop's screens through ARouter. The provider is registered under a
 * route path, and each call passes its arguments straight to the target activity's launch helper.
 */
package com.ellelor.chronos.patient.shop.provider

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.ellelor.chronos.patient.module_business.provider.route.IRouteShopProvider
import com.ellelor.chronos.patient.shop.ui.activity.YouZanKtActivity
import com.ellelor.chronos.patient.shop.ui.activity.list.GoodsDetailActivity

@Route(path = "/module_shop/provider")
class RouteShopProvider : IRouteShopProvider {

    /**
     * No setup is needed, so the context is ignored.
     */
    override fun init(context: Context?) {
    }

    override fun startGoodDetailActivity(activity: Activity, goodId: Int) {
        GoodsDetailActivity.launch(activity, goodId)
    }

    override fun startYZGoodDetailActivity(activity: Activity, url: String) {
        YouZanKtActivity.launch(activity, url)
    }

}
