package com.ellelor.chronos.patient.module_business.model.health.newexamdata;

import java.util.ArrayList;

/**
 * Plain holder, not a Realm object, so it is never stored as a row. Fields stay null until set,
 * and need_exam is false by default.
 */
public class RenalCheckItemDataModel {

    private String date;
    private String result;
    private String position;
    private ArrayList<String> images;
    private boolean need_exam;
    private String note;

    public String getDate() {
        return date;
    }

    public String getResult() {
        return result;
    }

    public String getPosition() {
        return position;
    }

    /**
     * Returns the held list itself, so a caller's changes show up here. It is null if never set.
     */
    public ArrayList<String> getImages() {
        return images;
    }

    public boolean isNeed_exam() {
        return need_exam;
    }

    public String getNote() {
        return note;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setImages(ArrayList<String> images) {
        this.images = images;
    }

    public void setNeed_exam(boolean need_exam) {
        this.need_exam = need_exam;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
