/*
 * Wraps one page of BpDataModel readings, together with a flag that marks the final page. list
 * stays null until it is set.
 */
package com.ellelor.chronos.patient.module_business.model.measure.BloodPressure;

import java.util.ArrayList;

public class BpDatasModel {
    private boolean last_page;

    public boolean isLast_page() {
        return last_page;
    }

    public void setLast_page(boolean last_page) {
        this.last_page = last_page;
    }

    public ArrayList<BpDataModel> getList() {
        return list;
    }

    public void setList(ArrayList<BpDataModel> list) {
        this.list = list;
    }

    private ArrayList<BpDataModel> list;
}
