/*
 * Keeps one foot exam as a date, four lists of findings, a result, a note, a picture list and a
 * due flag, and moves them through a Parcel in one fixed order. Reading and writing must agree on
 * that order: date, left and right inspection, left and right feel, result, note, images, then the
 * flag byte. Each list getter hands out the stored list itself, so callers that change it change
 * the model.
 */
package com.ellelor.chronos.patient.module_business.model.health.newexamdata;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * One foot exam: date, findings of inspection and sensation per foot, result, note, pictures and whether an exam is due.
 */
public class FeetCheckItemDataModel implements Parcelable {

    private String date;
    /**
     * Each finding list may be null; nothing here replaces null with an empty list.
     */
    private ArrayList<String> left_inspection;
    private ArrayList<String> right_inspection;
    private ArrayList<String> left_feel;
    private ArrayList<String> right_feel;
    private String result;
    private String note;
    private ArrayList<String> images;
    private boolean need_exam;

    public FeetCheckItemDataModel() {
    }

    /**
     * The four lists all have the same type, so swapping two reads would not fail; it would
     * silently show left findings as right ones, or inspection as feel.
     */
    protected FeetCheckItemDataModel(Parcel in) {
        date = in.readString();
        // A list written as null comes back as null, not as an empty list.
        left_inspection = in.createStringArrayList();
        right_inspection = in.createStringArrayList();
        left_feel = in.createStringArrayList();
        right_feel = in.createStringArrayList();
        result = in.readString();
        note = in.readString();
        images = in.createStringArrayList();
        // Any nonzero byte reads as true; the writer only produces 1 or 0.
        need_exam = in.readByte() != 0;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public ArrayList<String> getLeft_inspection() {
        return left_inspection;
    }

    public void setLeft_inspection(ArrayList<String> left_inspection) {
        this.left_inspection = left_inspection;
    }

    public ArrayList<String> getRight_inspection() {
        return right_inspection;
    }

    public void setRight_inspection(ArrayList<String> right_inspection) {
        this.right_inspection = right_inspection;
    }

    public ArrayList<String> getLeft_feel() {
        return left_feel;
    }

    public void setLeft_feel(ArrayList<String> left_feel) {
        this.left_feel = left_feel;
    }

    public ArrayList<String> getRight_feel() {
        return right_feel;
    }

    public void setRight_feel(ArrayList<String> right_feel) {
        this.right_feel = right_feel;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public ArrayList<String> getImages() {
        return images;
    }

    public void setImages(ArrayList<String> images) {
        this.images = images;
    }

    public boolean isNeed_exam() {
        return need_exam;
    }

    public void setNeed_exam(boolean need_exam) {
        this.need_exam = need_exam;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(date);
        // Left comes before right, and inspection before feel, the same order as the constructor's
        // reads.
        dest.writeStringList(left_inspection);
        dest.writeStringList(right_inspection);
        dest.writeStringList(left_feel);
        dest.writeStringList(right_feel);
        dest.writeString(result);
        dest.writeString(note);
        dest.writeStringList(images);
        // The flag is written last as a byte: 1 for true, 0 for false.
        dest.writeByte((byte) (need_exam ? 1 : 0));
    }

    public static final Creator<FeetCheckItemDataModel> CREATOR = new Creator<FeetCheckItemDataModel>() {
        @Override
        public FeetCheckItemDataModel createFromParcel(Parcel in) {
            return new FeetCheckItemDataModel(in);
        }

        @Override
        public FeetCheckItemDataModel[] newArray(int size) {
            return new FeetCheckItemDataModel[size];
        }
    };
}
