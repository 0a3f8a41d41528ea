/*
 * Mutable pair of an item count and a delivery-type flag, both ints set by the constructor or the
 * setters, with toString printing both values for logging.
 */
package com.ellelor.chronos.patient.module_business.model.shop;

public class ShopEventModel {
    private int num;
    private int flag_delivery_type;

    public ShopEventModel(int num, int flag_delivery_type) {
        this.num = num;
        this.flag_delivery_type = flag_delivery_type;
    }

    public int getFlag_delivery_type() {
        return flag_delivery_type;
    }

    public int getNum() {
        return num;
    }

    public void setFlag_delivery_type(int flag_delivery_type) {
        this.flag_delivery_type = flag_delivery_type;
    }

    public void setNum(int num) {
        this.num = num;
    }

    @Override
    public String toString() {
        // For new ShopEventModel(2, 1) this prints ShopEventModel{num=2, flag_delivery_type=1}.
        return "ShopEventModel{" +
                "num=" + num +
                ", flag_delivery_type=" + flag_delivery_type +
                '}';
    }
}
