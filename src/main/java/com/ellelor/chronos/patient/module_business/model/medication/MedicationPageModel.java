/*
 * Holds one page of medication plan records for Realm: paging counters and a RealmList of
 * DrugSchemeModel, keyed by the string _id. The counters and the list are set independently.
 * Nothing here checks currentPage against totalPages or the list size against numsPerPage.
 */
package com.ellelor.chronos.patient.module_business.model.medication;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 分页形式返回的用药记录
 */

public class MedicationPageModel extends RealmObject {
    /**
     * A String primary key; Realm matches stored pages on this value when copying with update.
     */
    @PrimaryKey
    private String _id;
    private int count;
    private int totalPages;
    private int numsPerPage;
    private int currentPage;
    private RealmList<DrugSchemeModel> data;

    /**
     * Starts with an empty RealmList so getData does not return null on a new instance; setData
     * can still replace it with null.
     */
    public MedicationPageModel(){
        data = new RealmList<>();
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public int getNumsPerPage() {
        return numsPerPage;
    }

    public void setNumsPerPage(int numsPerPage) {
        this.numsPerPage = numsPerPage;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public RealmList<DrugSchemeModel> getData() {
        return data;
    }

    public void setData(RealmList<DrugSchemeModel> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Includes data through its own toString, so the output grows with the number of records.
        return "MedicationPageModel{" +
                "_id='" + _id + '\'' +
                ", count=" + count +
                ", totalPages=" + totalPages +
                ", numsPerPage=" + numsPerPage +
                ", currentPage=" + currentPage +
                ", data=" + data +
                '}';
    }
}
