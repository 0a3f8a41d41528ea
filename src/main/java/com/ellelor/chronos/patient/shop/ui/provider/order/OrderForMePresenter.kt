/*
 * Connects OrderForMeModel to OrderForMeFragment. onInitData resets the model and shows its zeroed
 * counts, and subscribeOrdersNum fetches the counts and passes the four fields to updateBadges.
 * Errors are ignored, so the badges keep their last values.
 */
package com.ellelor.chronos.patient.shop.ui.provider.order

import com.ellelor.chronos.patient.base.base.BasePresenter
import io.reactivex.rxkotlin.addTo
class OrderForMePresenter(mMode: OrderForMeModel, mRootView: OrderForMeFragment) :
    BasePresenter<OrderForMeModel, OrderForMeFragment>(mMode, mRootView) {


    /**
     * Safe calls on mRootView skip the update when there is no view, and each call's subscription
     * goes into compositeDisposable.
     */
    fun subscribeOrdersNum() {
        mMode.getOrderNum()
            .subscribe({ item ->
                mRootView?.updateBadges(
                    item.pending_payment,
                    item.pending_shipment,
                    item.pending_receipt,
                    item.returns_exchanges
                )
            }, { err ->
                // 不处理 onError
            }
            ).addTo(compositeDisposable)
    }

    public override fun onInitData() {
        // Resets before reading, so the badges always start out hidden.
        mMode.reset()
        mRootView?.updateBadges(
            mMode.getPendingPayment(),
            mMode.getPendingShipment(),
            mMode.getPendingReceipt(),
            mMode.getReturnsExchanges()
        )
    }
}
