/*
 * Holds one dated height and weight reading and carries it through a Parcel as two floats and a
 * millisecond timestamp. The fields are boxed and start null, yet writeToParcel unboxes both
 * floats and calls getTime on the date. A null field there throws NullPointerException.
 */
package com.ellelor.chronos.patient.module_business.model.health.examdata;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class HeightWeightModel implements Parcelable {

    private Float CH_height      = null;
    private Float CH_weight      = null; //体重
    private Date CH_date = null;

    /**
     * Always yields non-null fields, because readFloat returns a primitive that is then boxed and
     * the long becomes a new Date. For example, a written 170.5f reads back as 170.5f, and a
     * timestamp of 0 becomes new Date(0).
     */
    protected HeightWeightModel(Parcel in) {
        CH_height = in.readFloat();
        CH_weight = in.readFloat();
        CH_date = new Date(in.readLong());
    }

    public static final Creator<HeightWeightModel> CREATOR = new Creator<HeightWeightModel>() {
        @Override
        public HeightWeightModel createFromParcel(Parcel in) {
            return new HeightWeightModel(in);
        }

        @Override
        public HeightWeightModel[] newArray(int size) {
            return new HeightWeightModel[size];
        }
    };

    public Date getCH_date() {
        return CH_date;
    }

    public Float getCH_height() {
        return CH_height;
    }

    public Float getCH_weight() {
        return CH_weight;
    }

    public void setCH_date(Date CH_date) {
        this.CH_date = CH_date;
    }

    public void setCH_height(Float CH_height) {
        this.CH_height = CH_height;
    }

    public void setCH_weight(Float CH_weight) {
        this.CH_weight = CH_weight;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(CH_height);
        dest.writeFloat(CH_weight);
        dest.writeLong(CH_date.getTime());
    }
}
