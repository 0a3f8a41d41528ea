/*
 * Paged response holder. The outer object carries page_no, page_size and records_count, while the
 * nested RecordsBean carries total_count and the list of TopicListModel entries, reached as
 * getRecords().getRecords(). Nothing here keeps the two counts or the list size in step.
 */
package com.ellelor.chronos.patient.module_business.model.activities;

import java.util.ArrayList;

public class TopicResponse {

    private int page_no;
    private int page_size;
    /**
     * Null until set, so getRecords().getRecords() throws NullPointerException when no RecordsBean
     * was stored.
     */
    private RecordsBean records;
    private int records_count;

    /**
     * A single TopicListModel kept apart from the paged list.
     */
    private TopicListModel examine_fail;

    public TopicListModel getExamine_fail() {
        return examine_fail;
    }

    public void setExamine_fail(TopicListModel examine_fail) {
        this.examine_fail = examine_fail;
    }

    public int getPage_no() {
        return page_no;
    }

    public void setPage_no(int page_no) {
        this.page_no = page_no;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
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

    public static class RecordsBean {

        private int total_count;
        private ArrayList<TopicListModel> records;

        public int getTotal_count() {
            return total_count;
        }

        public void setTotal_count(int total_count) {
            this.total_count = total_count;
        }

        /**
         * Returns the stored list itself, which is null if never set.
         */
        public ArrayList<TopicListModel> getRecords() {
            return records;
        }

        public void setRecords(ArrayList<TopicListModel> records) {
            this.records = records;
        }


    }
}
