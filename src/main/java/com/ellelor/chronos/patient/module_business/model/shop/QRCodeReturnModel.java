package com.ellelor.chronos.patient.module_business.model.shop;

/**
 * The shop's config (m/config): the link of the customer service QR code.
 */
public class QRCodeReturnModel {
    private String customer;

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }
}
