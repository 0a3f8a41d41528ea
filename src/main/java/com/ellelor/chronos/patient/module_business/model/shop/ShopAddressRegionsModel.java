package com.ellelor.chronos.patient.module_business.model.shop;

/**
 * One region of China (m/china_regions): provinces have 2-digit codes, their cities 4 digits that
 * start with the province's, their districts 6 digits that start with the city's.
 */
public class ShopAddressRegionsModel {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
