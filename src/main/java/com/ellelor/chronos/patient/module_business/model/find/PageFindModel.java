/*
 * Generic page wrapper: page number, page size, total record count and the list of records of type
 * T on that page. All four values arrive through setters with no checks, and the records list
 * stays null until set. PageCommentsFindModel repeats the same shape for comments.
 */
package com.ellelor.chronos.patient.module_business.model.find;

import java.util.ArrayList;

/**
 * 文件描述：分页
 */

public class PageFindModel <T>{
    private int page_no;
    private int page_size;
    /**
     * The total across all pages, while records holds only this page's items; no code here derives
     * one from the other.
     */
    private int records_count;
    private ArrayList<T> records;

    public int getPage_no() {
        return page_no;
    }

    public int getPage_size() {
        return page_size;
    }

    public ArrayList<T> getRecords() {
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

    public void setRecords(ArrayList<T> records) {
        this.records = records;
    }

    public void setRecords_count(int records_count) {
        this.records_count = records_count;
    }

    @Override
    public String toString() {
        return "PageFindModel{" +
                "page_no=" + page_no +
                ", page_size=" + page_size +
                ", records_count=" + records_count +
                ", records=" + records +
                '}';
    }
}
