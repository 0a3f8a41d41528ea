/*
 * Holds one page of recommended articles with paging fields page_no, page_size and records_count,
 * and prints them all in toString.
 */
package com.ellelor.chronos.patient.module_business.model.shortvideo;

import java.util.List;

public class AllRecommedArticleModel {
    /**
     * Null until set, and getRecords returns this same list object, so changes made by a caller
     * show up here.
     */
    private List<RecommedArticleModel> records;
    private int page_no;
    private int page_size;
    private int records_count;

    public int getPage_no() {
        return page_no;
    }

    public int getPage_size() {
        return page_size;
    }

    public List<RecommedArticleModel> getRecords() {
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

    public void setRecords(List<RecommedArticleModel> records) {
        this.records = records;
    }

    public void setRecords_count(int records_count) {
        this.records_count = records_count;
    }

    @Override
    public String toString() {
        // Printing the list calls toString on every RecommedArticleModel inside it, so a large
        // page gives a long string.
        return "AllRecommedArticleModel{" +
                "page_no=" + page_no +
                ", page_size=" + page_size +
                ", records_count=" + records_count +
                ", records=" + records +
                '}';
    }
}
