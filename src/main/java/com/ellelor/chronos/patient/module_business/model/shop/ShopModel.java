/*
 * Plain mutable holder for a shop item's id, names, cover image, sold count, status, stock and
 * double-precision prices; its Object method overrides only call Object's own versions.
 */
package com.ellelor.chronos.patient.module_business.model.shop;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ShopModel {

    private int id;
    private String name;
    private String short_name;
    private String cover_image;
    private int sold_count;
    private String status;
    private int stock;
    private double price;
    private double original_price;

    @Override
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        return super.equals(obj);
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }

    public String getCover_image() {
        return cover_image;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getOriginal_price() {
        return original_price;
    }

    public double getPrice() {
        return price;
    }

    public String getShort_name() {
        return short_name;
    }

    public int getSold_count() {
        return sold_count;
    }

    public String getStatus() {
        return status;
    }

    public int getStock() {
        return stock;
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    public void setCover_image(String cover_image) {
        this.cover_image = cover_image;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginal_price(double original_price) {
        this.original_price = original_price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setShort_name(String short_name) {
        this.short_name = short_name;
    }

    public void setSold_count(int sold_count) {
        this.sold_count = sold_count;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    @NonNull
    @Override
    public String toString() {
        return super.toString();
    }
}
