/*
 * Models a paged list with paging data at the outer level and a RecordsBean holding a total and a
 * list of TopicListModel entries, reached through getRecords().getRecords(). Each level is a plain
 * holder and is null if unset.
 */
package com.ellelor.chronos.patient.module_business.model.activities;

import java.util.List;

public class PeopleSayModel {

    private String cursor_id;
    /**
     * Unlike the primitive flag in MyCollectionsList, is_last_page here is a boxed Boolean, so it
     * can be null and getIs_last_page() must be null-checked before being used as a condition.
     */
    private Boolean is_last_page;
    private int page_no;
    private int page_size;
    private RecordsBean records;
    private int records_count;

    public String getCursor_id() {
        return cursor_id;
    }

    public Boolean getIs_last_page() {
        return is_last_page;
    }

    public int getPage_no() {
        return page_no;
    }

    public int getPage_size() {
        return page_size;
    }

    public RecordsBean getRecords() {
        return records;
    }

    public int getRecords_count() {
        return records_count;
    }

    public void setCursor_id(String cursor_id) {
        this.cursor_id = cursor_id;
    }

    public void setIs_last_page(Boolean is_last_page) {
        this.is_last_page = is_last_page;
    }

    public void setPage_no(int page_no) {
        this.page_no = page_no;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public void setRecords(RecordsBean records) {
        this.records = records;
    }

    public void setRecords_count(int records_count) {
        this.records_count = records_count;
    }

    public static class RecordsBean {
        private int total_count;
        /**
         * The list reference is kept as given, and total_count beside it is not checked against
         * the list's size.
         */
        private List<TopicListModel> records;

        public List<TopicListModel> getRecords() {
            return records;
        }

        public int getTotal_count() {
            return total_count;
        }

        public void setRecords(List<TopicListModel> records) {
            this.records = records;
        }

        public void setTotal_count(int total_count) {
            this.total_count = total_count;
        }
    }
}
