/*
 * One page of waistline readings together with a Boolean flag for the last page.
 */
package com.ellelor.chronos.patient.module_business.model.waistlinModel;

import java.util.ArrayList;

public class WaistlinListModel {
    /**
     * Both fields are null until set, so a missing flag must be handled before unboxing.
     */
    private Boolean last_page;
    private ArrayList<WaistlinModel> list;

    public Boolean getLast_page() {
        return last_page;
    }

    public ArrayList<WaistlinModel> getList() {
        return list;
    }

    public void setLast_page(Boolean last_page) {
        this.last_page = last_page;
    }

    public void setList(ArrayList<WaistlinModel> list) {
        this.list = list;
    }
}
