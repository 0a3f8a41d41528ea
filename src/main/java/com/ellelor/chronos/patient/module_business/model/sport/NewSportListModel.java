/*
 * Wraps one page of SportNewModel entries with a last_page flag, using plain getters and setters.
 */
package com.ellelor.chronos.patient.module_business.model.sport;

import java.util.ArrayList;

public class NewSportListModel {
    /**
     * Boxed Boolean, so it may be null; unboxing getLast_page() in a condition then throws
     * NullPointerException.
     */
    private Boolean last_page;
    private ArrayList<SportNewModel> list;

    public Boolean getLast_page() {
        return last_page;
    }

    public ArrayList<SportNewModel> getList() {
        return list;
    }

    public void setLast_page(Boolean last_page) {
        this.last_page = last_page;
    }

    public void setList(ArrayList<SportNewModel> list) {
        this.list = list;
    }
}
