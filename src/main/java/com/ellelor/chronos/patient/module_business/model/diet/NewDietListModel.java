/*
 * Holds one page of diet entries as DietModel items, together with a flag that tells whether this
 * is the last page.
 */
package com.ellelor.chronos.patient.module_business.model.diet;

import java.util.ArrayList;

public class NewDietListModel {

    /**
     * last_page : false
     * list : [{"id":"eefb098e9dff1b0ba4","patient_id":"xxxxx","description":"髂骨故","photos":["http://xxx.jpg","http://xxx.jpg"],"category":"breakfast","dined_at":"2018-01-27 07:00:00","created_at":"2018-01-27 08:41:20","updated_at":"2018-01-27 08:41:20"}]
     */

    private Boolean last_page;
    private ArrayList<DietModel> list;

    /**
     * Returns the boxed flag, which is null until set, so unboxing it directly can throw
     * NullPointerException.
     */
    public Boolean getLast_page() {
        return last_page;
    }

    public ArrayList<DietModel> getList() {
        return list;
    }

    public void setLast_page(Boolean last_page) {
        this.last_page = last_page;
    }

    public void setList(ArrayList<DietModel> list) {
        this.list = list;
    }

}
