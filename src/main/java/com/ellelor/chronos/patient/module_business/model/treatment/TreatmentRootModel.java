/*
 * Plain holder, not a Realm object, pairing a count with a list of ResModel.
 */
package com.ellelor.chronos.patient.module_business.model.treatment;

import java.util.ArrayList;

public class TreatmentRootModel {

    private int count = 0;
    /**
     * Stays null until setData is called, so readers must check for null before iterating.
     */
    private ArrayList<ResModel> data = null;

    public int getCount() {
        return count;
    }

    public ArrayList<ResModel> getData() {
        return data;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setData(ArrayList<ResModel> data) {
        this.data = data;
    }
}
