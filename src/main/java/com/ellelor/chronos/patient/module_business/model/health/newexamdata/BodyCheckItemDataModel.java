/*
 * Keeps one physical exam as a date string and six float measures, and writes and reads them
 * through a Parcel in one fixed order: date, height, weight, bmi, waist, hip, wh.
 */
package com.ellelor.chronos.patient.module_business.model.health.newexamdata;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One physical exam: date, height (cm), weight (kg), BMI, waist and hip (cm) and waist-hip ratio; 0 means not measured.
 */
public class BodyCheckItemDataModel implements Parcelable {

    private String date;
    private float height;
    private float weight;
    /**
     * The BMI is stored as set and is not computed here from height and weight.
     */
    private float bmi;
    private float waist;
    private float hip;
    /**
     * The waist-hip ratio is stored as set, not derived; waist 90 and hip 100 give 0.9 only if the
     * caller sets 0.9.
     */
    private float wh;

    public BodyCheckItemDataModel() {
    }

    /**
     * The six floats share a type, so a wrong order would not fail; it would silently put, for
     * example, weight into height. Keep this sequence equal to writeToParcel.
     */
    protected BodyCheckItemDataModel(Parcel in) {
        date = in.readString();
        height = in.readFloat();
        weight = in.readFloat();
        bmi = in.readFloat();
        waist = in.readFloat();
        hip = in.readFloat();
        wh = in.readFloat();
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public float getBmi() {
        return bmi;
    }

    public void setBmi(float bmi) {
        this.bmi = bmi;
    }

    public float getWaist() {
        return waist;
    }

    public void setWaist(float waist) {
        this.waist = waist;
    }

    public float getHip() {
        return hip;
    }

    public void setHip(float hip) {
        this.hip = hip;
    }

    public float getWh() {
        return wh;
    }

    public void setWh(float wh) {
        this.wh = wh;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(date);
        // The write order here defines the Parcel layout that the constructor reads back.
        dest.writeFloat(height);
        dest.writeFloat(weight);
        dest.writeFloat(bmi);
        dest.writeFloat(waist);
        dest.writeFloat(hip);
        dest.writeFloat(wh);
    }

    public static final Creator<BodyCheckItemDataModel> CREATOR = new Creator<BodyCheckItemDataModel>() {
        @Override
        public BodyCheckItemDataModel createFromParcel(Parcel in) {
            return new BodyCheckItemDataModel(in);
        }

        @Override
        public BodyCheckItemDataModel[] newArray(int size) {
            return new BodyCheckItemDataModel[size];
        }
    };
}
