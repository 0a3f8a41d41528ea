/*
 * Receives the Youzan SDK's payment-finished event with its trade model once YouZanActivity
 * subscribes it.
 */
package com.ellelor.chronos.patient.activity.youzan

import android.content.Context
import com.youzan.androidsdk.event.AbsPaymentFinishedEvent
import com.youzan.androidsdk.model.trade.TradePayFinishedModel

class PaymentFinishedEvent internal constructor() : AbsPaymentFinishedEvent() {
    override fun call(context: Context, tradePayFinishedModel: TradePayFinishedModel) {}
}
