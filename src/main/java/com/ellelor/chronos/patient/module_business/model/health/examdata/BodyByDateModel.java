/*
 * Parcelable set of body measurements for one test date: height, weight, bmi, waist, hip and
 * waist-hip ratio as strings, plus a Date. The public constructor makes an empty record that the
 * setters fill. The protected Parcel constructor rebuilds a record in the same field order
 * writeToParcel uses, with the date sent as epoch milliseconds.
 */
package com.ellelor.chronos.patient.module_business.model.health.examdata;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class BodyByDateModel implements Parcelable {

    /**
     * The six measurement strings default to empty rather than null, so getters on a fresh
     * instance return "" until a setter runs.
     */
    private String height = "";
    private String weight = "";
    private String bmi = "";
    private String wasit = "";
    private String hip = "";
    private String whr = "";
    /**
     * Unlike the strings it has no default and stays null until setTestDate is called, which
     * writeToParcel needs because it calls getTime on it.
     */
    private Date testDate ;

    public String getHeight() {
        return height;
    }

    public String getWeight() {
        return weight;
    }

    public String getBmi() {
        return bmi;
    }

    public String getWasit() {
        return wasit;
    }

    public String getHip() {
        return hip;
    }

    public String getWhr() {
        return whr;
    }

    public Date getTestDate() {
        return testDate;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setBmi(String bmi) {
        this.bmi = bmi;
    }

    public void setWasit(String wasit) {
        this.wasit = wasit;
    }

    public void setHip(String hip) {
        this.hip = hip;
    }

    public void setWhr(String whr) {
        this.whr = whr;
    }

    public void setTestDate(Date testDate) {
        this.testDate = testDate;
    }

    /**
     * Leaves every string at "" and testDate at null.
     */
    public BodyByDateModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Six strings go out in field order, then the date as a long; readers must consume exactly
     * this sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.height);
        dest.writeString(this.weight);
        dest.writeString(this.bmi);
        dest.writeString(this.wasit);
        dest.writeString(this.hip);
        dest.writeString(this.whr);
        dest.writeLong(testDate.getTime());
    }

    /**
     * Mirrors writeToParcel field for field; a string written as null reads back as null, not as
     * the "" default.
     */
    protected BodyByDateModel(Parcel in) {
        this.height = in.readString();
        this.weight = in.readString();
        this.bmi = in.readString();
        this.wasit = in.readString();
        this.hip = in.readString();
        this.whr = in.readString();
        this.testDate = new Date(in.readLong());
    }

    /**
     * Android uses this CREATOR to rebuild instances and arrays from a Parcel, so the class can
     * travel in Intents and Bundles.
     */
    public static final Parcelable.Creator<BodyByDateModel> CREATOR = new Parcelable.Creator<BodyByDateModel>() {
        @Override
        public BodyByDateModel createFromParcel(Parcel source) {
            return new BodyByDateModel(source);
        }

        @Override
        public BodyByDateModel[] newArray(int size) {
            return new BodyByDateModel[size];
        }
    };
}
