package com.ellelor.chronos.patient.module_business.model.shop;

/**
 * A goods category of the shop (m/categorys): its id filters the goods list, its name is the tab title.
 */
public class ShopSortModel {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
