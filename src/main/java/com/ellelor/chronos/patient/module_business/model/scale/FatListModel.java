/*
 * Pairs a boxed last_page flag with a list of ScaleDataModel records; the setters keep and the
 * getters return the very list given.
 */
package com.ellelor.chronos.patient.module_business.model.scale;

import java.util.ArrayList;

public class FatListModel {
    /**
     * Boxed, so it reads as null until set, and unboxing that null throws.
     */
    Boolean last_page;
    ArrayList<ScaleDataModel> list;

    public Boolean getLast_page() {
        return last_page;
    }

    public ArrayList<ScaleDataModel> getScaleDataModels() {
        return list;
    }

    public void setLast_page(Boolean last_page) {
        this.last_page = last_page;
    }

    public void setScaleDataModels(ArrayList<ScaleDataModel> list) {
        this.list = list;
    }
}
