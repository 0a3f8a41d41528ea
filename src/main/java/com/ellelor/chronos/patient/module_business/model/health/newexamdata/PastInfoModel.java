/*
 * Keeps three history texts and moves them through a Parcel in one fixed order: past, allergy,
 * complication.
 */
package com.ellelor.chronos.patient.module_business.model.health.newexamdata;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The past history of the record: past illnesses, allergies and complications as text ("无" when none).
 */
public class PastInfoModel implements Parcelable {

    /**
     * Stored as given; nothing here puts a default in place of null.
     */
    private String past;
    private String allergy;
    private String complication;

    public PastInfoModel() {
    }

    /**
     * All three fields are strings, so a wrong order would not fail; it would silently swap, for
     * example, allergies and complications. Keep this the same as writeToParcel.
     */
    protected PastInfoModel(Parcel in) {
        past = in.readString();
        allergy = in.readString();
        complication = in.readString();
    }

    public String getPast() {
        return past;
    }

    public void setPast(String past) {
        this.past = past;
    }

    public String getAllergy() {
        return allergy;
    }

    public void setAllergy(String allergy) {
        this.allergy = allergy;
    }

    public String getComplication() {
        return complication;
    }

    public void setComplication(String complication) {
        this.complication = complication;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order defines the Parcel layout that the constructor reads.
        dest.writeString(past);
        dest.writeString(allergy);
        dest.writeString(complication);
    }

    public static final Creator<PastInfoModel> CREATOR = new Creator<PastInfoModel>() {
        @Override
        public PastInfoModel createFromParcel(Parcel in) {
            return new PastInfoModel(in);
        }

        @Override
        public PastInfoModel[] newArray(int size) {
            return new PastInfoModel[size];
        }
    };
}
