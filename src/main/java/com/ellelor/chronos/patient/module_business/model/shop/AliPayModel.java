package com.ellelor.chronos.patient.module_business.model.shop;

/**
 * The server's answer to paying an order by Alipay: the signed order string PayTask.payV2 takes.
 */
public class AliPayModel {
    private String orderString;

    public String getOrderString() {
        return orderString;
    }

    public void setOrderString(String orderString) {
        this.orderString = orderString;
    }
}
