/*
 * Carries two strings through a Parcel, the exam date and then the ECG finding, in one fixed
 * order.
 */
package com.ellelor.chronos.patient.module_business.model.health.newexamdata;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One heart exam: its date and the ECG finding.
 */
public class HeartCheckItemDataModel implements Parcelable {

    private String date;
    /**
     * The finding is free text stored as given; nothing here parses or checks it.
     */
    private String ecg;

    public HeartCheckItemDataModel() {
    }

    /**
     * Reads date before ecg to match writeToParcel; a null written string reads back as null.
     */
    protected HeartCheckItemDataModel(Parcel in) {
        date = in.readString();
        ecg = in.readString();
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getEcg() {
        return ecg;
    }

    public void setEcg(String ecg) {
        this.ecg = ecg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the layout that the constructor reads back.
        dest.writeString(date);
        dest.writeString(ecg);
    }

    public static final Creator<HeartCheckItemDataModel> CREATOR = new Creator<HeartCheckItemDataModel>() {
        @Override
        public HeartCheckItemDataModel createFromParcel(Parcel in) {
            return new HeartCheckItemDataModel(in);
        }

        @Override
        public HeartCheckItemDataModel[] newArray(int size) {
            return new HeartCheckItemDataModel[size];
        }
    };
}
