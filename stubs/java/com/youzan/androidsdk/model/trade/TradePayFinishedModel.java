// Stand-in for the Youzan shop SDK's TradePayFinishedModel: a payment the shop page reports finished.
package com.youzan.androidsdk.model.trade;

public class TradePayFinishedModel {
}
