/*
 * Holds one dated waist and hip measurement and carries it through a Parcel as float, float and
 * long, read back in that order. writeToParcel unboxes both Float fields and calls getTime on
 * CH_date, so all three must be set first or it throws NullPointerException.
 */
package com.ellelor.chronos.patient.module_business.model.health.examdata;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class WaistModel implements Parcelable {

    private Float CH_waist = null;
    private Float CH_hip = null; //臀
    private Date CH_date = null;

    /**
     * Each field read here comes back non-null: the floats are boxed from primitives and the date
     * is rebuilt from milliseconds. For example, 80.0f and 95.0f written for waist and hip read
     * back unchanged in the same slots.
     */
    protected WaistModel(Parcel in) {
        CH_waist = in.readFloat();
        CH_hip = in.readFloat();
        CH_date = new Date(in.readLong());
    }

    public static final Creator<WaistModel> CREATOR = new Creator<WaistModel>() {
        @Override
        public WaistModel createFromParcel(Parcel in) {
            return new WaistModel(in);
        }

        @Override
        public WaistModel[] newArray(int size) {
            return new WaistModel[size];
        }
    };

    public Date getCH_date() {
        return CH_date;
    }

    public Float getCH_hip() {
        return CH_hip;
    }

    public Float getCH_waist() {
        return CH_waist;
    }

    public void setCH_date(Date CH_date) {
        this.CH_date = CH_date;
    }

    public void setCH_hip(Float CH_hip) {
        this.CH_hip = CH_hip;
    }

    public void setCH_waist(Float CH_waist) {
        this.CH_waist = CH_waist;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(CH_waist);
        dest.writeFloat(CH_hip);
        dest.writeLong(CH_date.getTime());
    }
}
