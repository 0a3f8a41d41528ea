/*
 * Pairs a boxed last_page flag with a list of HeartRateModel records; both are stored and returned
 * by reference.
 */
package com.ellelor.chronos.patient.module_business.model.scale;

import java.util.ArrayList;

public class HeartRateListModel {
    /**
     * Boxed, so it is null until set.
     */
    Boolean last_page;
    ArrayList<HeartRateModel> list;

    public Boolean getLast_page() {
        return last_page;
    }

    public ArrayList<HeartRateModel> getScaleDataModels() {
        return list;
    }

    public void setLast_page(Boolean last_page) {
        this.last_page = last_page;
    }

    public void setScaleDataModels(ArrayList<HeartRateModel> list) {
        this.list = list;
    }
}
