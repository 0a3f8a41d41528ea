/*
 * Pairs a catalog string with an ArrayList of image strings. setImage stores the caller's list
 * itself, so both sides share one list.
 */
package com.ellelor.chronos.patient.module_business.model.activities;

import java.util.ArrayList;

public class PostPicturesModel {
    private String catalog;
    private ArrayList<String> image;

    public String getCatalog() {
        return catalog;
    }

    public ArrayList<String> getImage() {
        return image;
    }

    public void setCatalog(String catalog) {
        this.catalog = catalog;
    }

    public void setImage(ArrayList<String> image) {
        this.image = image;
    }
}
