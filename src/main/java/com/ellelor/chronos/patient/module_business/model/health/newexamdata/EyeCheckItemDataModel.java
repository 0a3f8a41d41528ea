/*
 * Keeps one eye exam as five strings, a list of picture references and a due flag, and moves them
 * through a Parcel in one fixed order. The boolean travels as a single byte, because the Parcel is
 * written with writeByte rather than a boolean write.
 */
package com.ellelor.chronos.patient.module_business.model.health.newexamdata;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * One eye exam: date, vision of each eye, result, note, fundus pictures and whether an exam is due.
 */
public class EyeCheckItemDataModel implements Parcelable {

    private String date;
    /**
     * Vision is kept as text, so a value such as "0.8" or any other wording is stored exactly as
     * given.
     */
    private String left_sight;
    private String right_sight;
    private String result;
    private String note;
    /**
     * May be null. The getter returns this list itself, not a copy, so changing the returned list
     * changes the model.
     */
    private ArrayList<String> images;
    private boolean need_exam;

    public EyeCheckItemDataModel() {
    }

    protected EyeCheckItemDataModel(Parcel in) {
        date = in.readString();
        left_sight = in.readString();
        right_sight = in.readString();
        result = in.readString();
        note = in.readString();
        // createStringArrayList builds a new list, or returns null when a null list was written.
        images = in.createStringArrayList();
        // Any nonzero byte counts as true; the writer only ever produces 1 or 0.
        need_exam = in.readByte() != 0;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getLeft_sight() {
        return left_sight;
    }

    public void setLeft_sight(String left_sight) {
        this.left_sight = left_sight;
    }

    public String getRight_sight() {
        return right_sight;
    }

    public void setRight_sight(String right_sight) {
        this.right_sight = right_sight;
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
        dest.writeString(left_sight);
        dest.writeString(right_sight);
        dest.writeString(result);
        dest.writeString(note);
        dest.writeStringList(images);
        // Writes 1 for true and 0 for false, which the constructor turns back into the flag.
        dest.writeByte((byte) (need_exam ? 1 : 0));
    }

    public static final Creator<EyeCheckItemDataModel> CREATOR = new Creator<EyeCheckItemDataModel>() {
        @Override
        public EyeCheckItemDataModel createFromParcel(Parcel in) {
            return new EyeCheckItemDataModel(in);
        }

        @Override
        public EyeCheckItemDataModel[] newArray(int size) {
            return new EyeCheckItemDataModel[size];
        }
    };
}
