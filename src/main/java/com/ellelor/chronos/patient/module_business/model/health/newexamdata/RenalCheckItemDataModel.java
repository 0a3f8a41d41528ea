/*
 * Carries one renal check entry (date, result, position, image list, an exam flag and a note)
 * across Android component boundaries as a Parcelable. writeToParcel flattens the six fields in a
 * fixed order. The protected Parcel constructor, reached through CREATOR, reads them back in that
 * same order, so the two must always change together.
 */
package com.ellelor.chronos.patient.module_business.model.health.newexamdata;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class RenalCheckItemDataModel implements Parcelable {

    private String date;
    private String result;
    private String position;
    private ArrayList<String> images;
    /**
     * Plain boolean, so it defaults to false and cannot be absent; in the parcel it travels as a
     * single byte.
     */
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

    public RenalCheckItemDataModel() {
    }

    /**
     * Reads must mirror writeToParcel field for field. Swapping two readString calls would
     * silently put, say, the result text into position.
     */
    protected RenalCheckItemDataModel(Parcel in) {
        date = in.readString();
        result = in.readString();
        position = in.readString();
        images = in.createStringArrayList();
        // Any non-zero byte reads as true; writeToParcel writes 1 for true and 0 for false.
        need_exam = in.readByte() != 0;
        note = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(date);
        dest.writeString(result);
        dest.writeString(position);
        dest.writeStringList(images);
        dest.writeByte((byte) (need_exam ? 1 : 0));
        dest.writeString(note);
    }

    /**
     * Android finds this field by name to rebuild instances, so it has to stay public static final
     * and named CREATOR.
     */
    public static final Creator<RenalCheckItemDataModel> CREATOR = new Creator<RenalCheckItemDataModel>() {
        @Override
        public RenalCheckItemDataModel createFromParcel(Parcel in) {
            return new RenalCheckItemDataModel(in);
        }

        @Override
        public RenalCheckItemDataModel[] newArray(int size) {
            return new RenalCheckItemDataModel[size];
        }
    };
}
