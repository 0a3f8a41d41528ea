/*
 * Records one past service payment: name, months paid, start and end strings, price and a refund
 * flag, all with plain accessors.
 */
package com.ellelor.chronos.patient.module_business.model.pay;

public class PayServiceRecord {

    private String name;
    private int pay_month;
    private String start_at;
    private String end_at;
    /**
     * A float, so a price such as 0.1 is held only approximately, and sums over several records
     * can drift.
     */
    private float pay_price;
    /**
     * An int flag that starts at 0, and no setter limits its range.
     */
    private int is_refund;

    public String getEnd_at() {
        return end_at;
    }

    public int getIs_refund() {
        return is_refund;
    }

    public String getName() {
        return name;
    }

    public int getPay_month() {
        return pay_month;
    }

    public float getPay_price() {
        return pay_price;
    }

    public String getStart_at() {
        return start_at;
    }

    public void setEnd_at(String end_at) {
        this.end_at = end_at;
    }

    public void setIs_refund(int is_refund) {
        this.is_refund = is_refund;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPay_month(int pay_month) {
        this.pay_month = pay_month;
    }

    public void setPay_price(float pay_price) {
        this.pay_price = pay_price;
    }

    public void setStart_at(String start_at) {
        this.start_at = start_at;
    }
}
