/*
 * Wraps one page of InteractionMessageModel records together with the page number, page size and a
 * record count, all held as plain values with no paging logic.
 */
package com.ellelor.chronos.patient.model.myself.information;

import java.util.ArrayList;

public class InterMessageArrayModel {
    private int records_count = 0;
    private int page_size = 0;
    private int page_no = 0;
    /**
     * Null until setRecords runs, so an unset page differs from an empty one, and callers must
     * check for null before iterating.
     */
    private ArrayList<InteractionMessageModel> records = null;

    public int getPage_no() {
        return page_no;
    }

    public int getPage_size() {
        return page_size;
    }

    public ArrayList<InteractionMessageModel> getRecords() {
        return records;
    }

    public int getRecords_count() {
        return records_count;
    }

    public void setPage_no(int page_no) {
        this.page_no = page_no;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public void setRecords(ArrayList<InteractionMessageModel> records) {
        this.records = records;
    }

    public void setRecords_count(int records_count) {
        this.records_count = records_count;
    }
}
