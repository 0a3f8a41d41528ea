/*
 * Carries one heart-rate reading, an int rate and a measured_at string, as an Android Parcelable.
 * writeToParcel writes the int and then the string, and the protected Parcel constructor, reached
 * through CREATOR, reads them back in that same order.
 */
package com.ellelor.chronos.patient.module_business.model.scale;

import android.os.Parcel;
import android.os.Parcelable;

public class HearRateMeasureResultModel implements Parcelable {
    private int heart_rate;
    private String measured_at;

    public HearRateMeasureResultModel() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor, because the Parcel carries no field
        // names and readInt would otherwise consume the string data.
        dest.writeInt(this.heart_rate);
        dest.writeString(this.measured_at);
    }

    public int getHeart_rate() {
        return heart_rate;
    }

    public String getMeasured_at() {
        return measured_at;
    }

    public void setHeart_rate(int heart_rate) {
        this.heart_rate = heart_rate;
    }

    public void setMeasured_at(String measured_at) {
        this.measured_at = measured_at;
    }

    protected HearRateMeasureResultModel(Parcel in) {
        this.heart_rate = in.readInt();
        this.measured_at = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<HearRateMeasureResultModel> CREATOR = new Creator<HearRateMeasureResultModel>() {
        @Override
        public HearRateMeasureResultModel createFromParcel(Parcel source) {
            return new HearRateMeasureResultModel(source);
        }

        @Override
        public HearRateMeasureResultModel[] newArray(int size) {
            return new HearRateMeasureResultModel[size];
        }
    };
}
