/*
 * Plain data holder for one buyable commodity: cover image address, id, an is_yz value held as an
 * int, name and price, each with a plain getter and setter.
 */
package com.ellelor.chronos.patient.module_business.model.youzan;

public class CommoditesBuyModel {
    private String cover_image;
    private int id;
    private int is_yz;
    private String name;
    /**
     * A boxed Float, so price stays null until set, unlike the int fields, which default to 0;
     * unboxing a null result throws NullPointerException.
     */
    private Float price;

    public String getCover_image() {
        return cover_image;
    }

    public int getId() {
        return id;
    }

    public int getIs_yz() {
        return is_yz;
    }

    public String getName() {
        return name;
    }

    public Float getPrice() {
        return price;
    }

    public void setCover_image(String cover_image) {
        this.cover_image = cover_image;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_yz(int is_yz) {
        this.is_yz = is_yz;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(Float price) {
        this.price = price;
    }
}
