/*
 * Provider registered at "/module_health/provider". test writes a debug log line and init does
 * nothing.
 */
package com.ellelor.chronos.patient.health.provider

import android.content.Context
import app.rx.LogUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.ellelor.chronos.patient.module_business.provider.route.IRouteHealthProvider

@Route(path = "/module_health/provider")
class RouteHealthProvider:IRouteHealthProvider {
    override fun test() {
        LogUtils.logDebug(this,"RouteHealthProvider  test")
    }

    override fun init(context: Context?) {
    }
}
