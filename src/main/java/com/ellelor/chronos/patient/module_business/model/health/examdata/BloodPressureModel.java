/*
 * Parcelable blood pressure reading holding the low and high values as strings plus the Date of
 * the reading. The date travels as epoch milliseconds and is rebuilt as a new Date, so write and
 * read must keep the order low, high, date.
 */
package com.ellelor.chronos.patient.module_business.model.health.examdata;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class BloodPressureModel implements Parcelable {
    private String CH_low_pressure;
    /**
     * Starts null and has to be set before writeToParcel, which calls getTime on it.
     */
    private Date CH_date = null;
    private String CH_high_pressure;

    public String getCH_low_pressure() {return CH_low_pressure;}

    public String getCH_high_pressure() {return CH_high_pressure;}

    public Date getCH_date() {return CH_date;}

    public void setCH_low_pressure(String CH_low_pressure) {this.CH_low_pressure = CH_low_pressure;}

    public void setCH_high_pressure(String CH_high_pressure) {this.CH_high_pressure = CH_high_pressure;}

    public void setCH_date(Date CH_date) {this.CH_date = CH_date;}

    @Override
    public int describeContents() {return 0;}

    /**
     * The date is flattened to a long from getTime; for example, a Date at epoch millisecond 1000
     * is written as 1000L.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.CH_low_pressure);
        dest.writeString(this.CH_high_pressure);
        dest.writeLong(CH_date.getTime());
    }

    /**
     * Reads in the same order as written and wraps the long in a new Date, so the copy never
     * shares the sender's Date object.
     */
    protected BloodPressureModel(Parcel in) {
        this.CH_low_pressure = in.readString();
        this.CH_high_pressure = in.readString();
        this.CH_date = new Date(in.readLong());
    }

    public static final Creator<BloodPressureModel> CREATOR = new Creator<BloodPressureModel>() {
        @Override
        public BloodPressureModel createFromParcel(Parcel source) {
            return new BloodPressureModel(source);
        }

        @Override
        public BloodPressureModel[] newArray(int size) {
            return new BloodPressureModel[size];
        }
    };
}
