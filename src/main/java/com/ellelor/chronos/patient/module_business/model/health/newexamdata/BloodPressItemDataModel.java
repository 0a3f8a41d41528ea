/*
 * Carries two strings, the date and then the result, through a Parcel, writing and reading them in
 * that order.
 */
package com.ellelor.chronos.patient.module_business.model.health.newexamdata;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One blood pressure exam: its date and the result as "systolic/diastolic".
 */
public class BloodPressItemDataModel implements Parcelable {

    private String date;
    /**
     * The reading stays one unparsed string, so "120/80" is stored whole and never split into two
     * numbers here.
     */
    private String result;

    public BloodPressItemDataModel() {
    }

    /**
     * Reads date before result to match writeToParcel; a null written string reads back as null.
     */
    protected BloodPressItemDataModel(Parcel in) {
        date = in.readString();
        result = in.readString();
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(date);
        dest.writeString(result);
    }

    public static final Creator<BloodPressItemDataModel> CREATOR = new Creator<BloodPressItemDataModel>() {
        @Override
        public BloodPressItemDataModel createFromParcel(Parcel in) {
            return new BloodPressItemDataModel(in);
        }

        @Override
        public BloodPressItemDataModel[] newArray(int size) {
            return new BloodPressItemDataModel[size];
        }
    };
}
