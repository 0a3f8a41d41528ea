/*
 * Keeps four order counts and exposes them through getters. getOrderNum passes straight through to
 * ShopRepository.getOrdersNum. The counts are only ever written to zero, by reset, so the getters
 * always return zero and the fetched values go from the observable to the view without being
 * stored here. ARouter injects routeProvider during construction.
 */
package com.ellelor.chronos.patient.shop.ui.provider.order

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.ellelor.chronos.patient.module_business.model.youzan.OrdersNumModel
import com.ellelor.chronos.patient.module_business.provider.route.IRouteMainProvider
import io.reactivex.Observable
import kotlin.jvm.JvmField
import ui.ShopRepository

class OrderForMeModel : OrderForMeContract.Model {

    @Autowired(name = "/module_main/provider")
    @JvmField
    var routeProvider: IRouteMainProvider? = null

    init {
        ARouter.getInstance().inject(this)
    }

    private var pendingPayment: Int = 0
    private var pendingShipment: Int = 0
    private var pendingReceipt: Int = 0
    private var returnsExchanges: Int = 0

    /**
     * Called by the presenter's onInitData before the getters are read.
     */
    fun reset() {
        pendingPayment = 0
        pendingShipment = 0
        pendingReceipt = 0
        returnsExchanges = 0
    }

    fun getPendingPayment(): Int {
        return pendingPayment
    }

    fun getPendingShipment(): Int {
        return pendingShipment
    }

    fun getPendingReceipt(): Int {
        return pendingReceipt
    }

    fun getReturnsExchanges(): Int {
        return returnsExchanges
    }

    fun getOrderNum(): Observable<OrdersNumModel> {
        return ShopRepository.getOrdersNum()
    }

    /**
     * No resources to release.
     */
    override fun onDestroy() {

    }
}
