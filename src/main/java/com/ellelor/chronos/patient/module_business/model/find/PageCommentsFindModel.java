/*
 * Holds one page of article comments: page number, page size, total record count and the
 * ArticleCommentDetailModel records on that page. It has the same shape as the generic
 * PageFindModel with the element type fixed, and its toString uses the same PageFindModel label,
 * so the two read alike in logs.
 */
package com.ellelor.chronos.patient.module_business.model.find;

import java.util.ArrayList;

/**
 * 文件描述：评论页面分页
 */

public class PageCommentsFindModel {
    private int page_no;
    private int page_size;
    /**
     * The total across all pages, kept apart from records, which holds only the current page; the
     * class never compares the two.
     */
    private int records_count;
    private ArrayList<ArticleCommentDetailModel> records;

    public int getPage_no() {
        return page_no;
    }

    public int getPage_size() {
        return page_size;
    }

    public ArrayList<ArticleCommentDetailModel> getRecords() {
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

    public void setRecords(ArrayList<ArticleCommentDetailModel> records) {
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
