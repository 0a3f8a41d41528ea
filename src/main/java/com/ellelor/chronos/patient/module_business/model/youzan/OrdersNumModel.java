/*
 * Plain data holder for four order counters: awaiting payment, awaiting receipt, awaiting
 * shipment, and returns or exchanges, each an int read and written through its own getter and
 * setter.
 */
package com.ellelor.chronos.patient.module_business.model.youzan;

public class OrdersNumModel {

    /**
     * Counters that are never set keep the int default of 0.
     */
    private int pending_payment;
    private int pending_receipt;
    private int pending_shipment;
    private int returns_exchanges;

    public int getPending_payment() {
        return pending_payment;
    }

    public int getPending_receipt() {
        return pending_receipt;
    }

    public int getPending_shipment() {
        return pending_shipment;
    }

    public int getReturns_exchanges() {
        return returns_exchanges;
    }

    public void setPending_payment(int pending_payment) {
        this.pending_payment = pending_payment;
    }

    public void setPending_receipt(int pending_receipt) {
        this.pending_receipt = pending_receipt;
    }

    public void setPending_shipment(int pending_shipment) {
        this.pending_shipment = pending_shipment;
    }

    public void setReturns_exchanges(int returns_exchanges) {
        this.returns_exchanges = returns_exchanges;
    }
}
