/*
 * Carries one page of collected-article results: the page number, the page size, the total record
 * count and that page's CollectionArticleModel entries. The class has plain fields and no Realm
 * binding, and records stays null until setRecords is called.
 */
package com.ellelor.chronos.patient.module_business.model.myself;

import java.util.List;

public class AllCollectionArticleModel {

    private int page_no;
    private int page_size;
    private int records_count;
    private List<CollectionArticleModel> records;

    public int getPage_no() {
        return page_no;
    }

    public int getPage_size() {
        return page_size;
    }

    public List<CollectionArticleModel> getRecords() {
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

    public void setRecords(List<CollectionArticleModel> records) {
        this.records = records;
    }

    public void setRecords_count(int records_count) {
        this.records_count = records_count;
    }

    /**
     * Prints records through List.toString, which calls each CollectionArticleModel's own
     * toString.
     */
    @Override
    public String toString() {
        return "AllRecommedArticleModel{" +
                "page_no=" + page_no +
                ", page_size=" + page_size +
                ", records_count=" + records_count +
                ", records=" + records +
                '}';
    }
}
