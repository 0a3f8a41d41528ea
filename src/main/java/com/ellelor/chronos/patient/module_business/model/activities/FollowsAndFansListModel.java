/*
 * Holds one page of follow or fan entries, with paging values at the top level and the entries two
 * levels down, read as getRecords().getRecords(). Both page_no and cursor_id are stored, and
 * nothing here chooses between them or advances either; the caller updates them itself.
 */
package com.ellelor.chronos.patient.module_business.model.activities;

import java.util.ArrayList;

public class FollowsAndFansListModel {

    private int page_size;
    private int page_no;
    private String cursor_id;
    private RecordsBean records;
    private int records_count;
    /**
     * Defaults to false, so an unfilled page never reports itself as the last one.
     */
    private boolean is_last_page;

    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public String getCursor_id() {
        return cursor_id;
    }

    public void setCursor_id(String cursor_id) {
        this.cursor_id = cursor_id;
    }

    public int getPage_no() {
        return page_no;
    }

    public void setPage_no(int page_no) {
        this.page_no = page_no;
    }

    public RecordsBean getRecords() {
        return records;
    }

    public void setRecords(RecordsBean records) {
        this.records = records;
    }

    public int getRecords_count() {
        return records_count;
    }

    public void setRecords_count(int records_count) {
        this.records_count = records_count;
    }

    public boolean isIs_last_page() {
        return is_last_page;
    }

    public void setIs_last_page(boolean is_last_page) {
        this.is_last_page = is_last_page;
    }

    /**
     * total_count is stored separately from records.size() and from the outer records_count; none
     * of them is derived from another.
     */
    public static class RecordsBean {

        private int total_count;
        private ArrayList<FollowsAndFansModel> records;

        public int getTotal_count() {
            return total_count;
        }

        public void setTotal_count(int total_count) {
            this.total_count = total_count;
        }

        public ArrayList<FollowsAndFansModel> getRecords() {
            return records;
        }

        public void setRecords(ArrayList<FollowsAndFansModel> records) {
            this.records = records;
        }

    }
}
