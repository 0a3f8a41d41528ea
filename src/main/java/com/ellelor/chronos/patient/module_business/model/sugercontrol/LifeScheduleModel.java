/*
 * Groups LifeScheduleListModel entries under one daily_life_category_id, with plain accessors.
 */
package com.ellelor.chronos.patient.module_business.model.sugercontrol;

import java.util.ArrayList;

public class LifeScheduleModel {

    private int daily_life_category_id;
    /**
     * Declared as ArrayList rather than List, so setter callers must supply an ArrayList. The
     * getter returns the stored list itself, which is null until set.
     */
    private ArrayList<LifeScheduleListModel> daily_life_detail;

    public int getDaily_life_category_id() {
        return daily_life_category_id;
    }

    public void setDaily_life_category_id(int daily_life_category_id) {
        this.daily_life_category_id = daily_life_category_id;
    }

    public ArrayList<LifeScheduleListModel> getDaily_life_detail() {
        return daily_life_detail;
    }

    public void setDaily_life_detail(ArrayList<LifeScheduleListModel> daily_life_detail) {
        this.daily_life_detail = daily_life_detail;
    }
}
