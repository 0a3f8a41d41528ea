/*
 * Holds one page of topics, with paging values at the top and the TopicListModel entries inside
 * RecordsBean, read as getRecords().getRecords(). Nothing advances page_no or cursor_id or sets
 * is_last_page; each holds whatever was last stored.
 */
package com.ellelor.chronos.patient.module_business.model.activities;

import java.util.List;

public class HomePageActionModel {

    private int page_size;
    private int page_no;
    private String cursor_id;
    /**
     * Null until setRecords is called, so reading the list without a null check on this holder can
     * throw NullPointerException.
     */
    private RecordsBean records;
    private int records_count;
    private boolean is_last_page;

    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public int getPage_no() {
        return page_no;
    }

    public void setPage_no(int page_no) {
        this.page_no = page_no;
    }

    public String getCursor_id() {
        return cursor_id;
    }

    public void setCursor_id(String cursor_id) {
        this.cursor_id = cursor_id;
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

    public static class RecordsBean {

        private int total_count;
        /**
         * Typed as List, unlike the ArrayList used by the comment and follower pages, so any List
         * implementation can be stored here.
         */
        private List<TopicListModel> records;

        public int getTotal_count() {
            return total_count;
        }

        public void setTotal_count(int total_count) {
            this.total_count = total_count;
        }

        public List<TopicListModel> getRecords() {
            return records;
        }

        public void setRecords(List<TopicListModel> records) {
            this.records = records;
        }


    }
}
