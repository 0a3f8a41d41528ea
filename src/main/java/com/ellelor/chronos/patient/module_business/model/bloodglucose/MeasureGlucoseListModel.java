/*
 * Wraps one page of blood-glucose records: a list of MeasureGlucoseModel entries plus a last_page
 * flag, each with a plain getter and setter.
 */
package com.ellelor.chronos.patient.module_business.model.bloodglucose;

import java.util.ArrayList;

/**
 * @project: Chronos
 * @package com.ellelor.chronos.patient.module_business.model.bloodglucose
 * @describe ${血糖列表}
 */

public class MeasureGlucoseListModel {
    /**
     * Boxed Boolean, so it is null when unset; unboxing getLast_page() into a boolean then throws
     * NullPointerException.
     */
    private Boolean last_page;

    private ArrayList<MeasureGlucoseModel> list;

    public Boolean getLast_page() {
        return last_page;
    }

    public void setLast_page(Boolean last_page) {
        this.last_page = last_page;
    }

    public ArrayList<MeasureGlucoseModel> getList() {
        return list;
    }

    public void setList(ArrayList<MeasureGlucoseModel> list) {
        this.list = list;
    }
}
