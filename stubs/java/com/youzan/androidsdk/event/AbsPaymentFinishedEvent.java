// Stand-in for the Youzan shop SDK's AbsPaymentFinishedEvent: the shop page reports a finished payment.
package com.youzan.androidsdk.event;

import android.content.Context;

import com.youzan.androidsdk.model.trade.TradePayFinishedModel;

public abstract class AbsPaymentFinishedEvent extends Event {
    public abstract void call(Context context, TradePayFinishedModel model);
}
