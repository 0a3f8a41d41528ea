/*
 * Stores a left and a right float reading together with a date string and a Date. It makes them
 * Parcelable as two floats followed by CH_date.
 */
package com.ellelor.chronos.patient.module_business.model.health.examdata;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class FootABIModel implements Parcelable {

    /**
     * Both readings default to 0 until the setters run, and the setters accept any float.
     */
    private float CH_left =0;
    private float CH_right =0;

    /**
     * date lives only in memory, because the parcel leaves it out, so a rebuilt copy has it null.
     */
    private Date date = null;
    private String CH_date = null;

    /**
     * The no-arg constructor leaves both readings at 0 and both dates null.
     */
    public FootABIModel() {
    }

    public String getCH_date() {
        return CH_date;
    }

    public float getCH_left() {
        return CH_left;
    }

    public float getCH_right() {
        return CH_right;
    }

    public Date getDate() {
        return date;
    }

    public void setCH_date(String CH_date) {
        this.CH_date = CH_date;
    }

    public void setCH_left(float CH_left) {
        this.CH_left = CH_left;
    }

    public void setCH_right(float CH_right) {
        this.CH_right = CH_right;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.CH_left);
        dest.writeFloat(this.CH_right);
        dest.writeString(this.CH_date);
    }

    protected FootABIModel(Parcel in) {
        // Reads left before right, matching the write order. Reversing either side alone would
        // swap the two readings.
        this.CH_left = in.readFloat();
        this.CH_right = in.readFloat();
        this.CH_date = in.readString();
    }

    public static final Creator<FootABIModel> CREATOR = new Creator<FootABIModel>() {
        @Override
        public FootABIModel createFromParcel(Parcel source) {
            return new FootABIModel(source);
        }

        @Override
        public FootABIModel[] newArray(int size) {
            return new FootABIModel[size];
        }
    };
}
