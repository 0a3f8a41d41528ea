/*
 * Holds a visual acuity result for both eyes: a float reading for each side, a naked flag and a
 * blurred flag for each side, a date string and a Date that is not parcelled. writeToParcel emits
 * two floats, four flag bytes and CH_date, and the Parcel constructor reads them in that same
 * sequence. The two must always change together.
 */
package com.ellelor.chronos.patient.module_business.model.health.examdata;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class EyeSightModel implements Parcelable {

    /**
     * Readings default to 0 and are stored as given, because the setters apply no range check or
     * rounding.
     */
    private float CH_left = 0;
    private float CH_right = 0;
    /**
     * The naked and blurred flags are independent, and nothing here stops both being true for one
     * eye.
     */
    private boolean CH_left_naked =false;
    private boolean CH_right_naked=false;
    private boolean CH_left_blurred=false;
    private boolean CH_right_blurred=false;
    /**
     * date is not written to the parcel, so after CREATOR rebuilds the object only CH_date is set.
     */
    private Date date = null;
    private String CH_date = null;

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

    public boolean isCH_left_blurred() {
        return CH_left_blurred;
    }

    public boolean isCH_left_naked() {
        return CH_left_naked;
    }

    public boolean isCH_right_blurred() {
        return CH_right_blurred;
    }

    public boolean isCH_right_naked() {
        return CH_right_naked;
    }

    public void setCH_date(String CH_date) {
        this.CH_date = CH_date;
    }

    public void setCH_left(float CH_left) {
        this.CH_left = CH_left;
    }

    public void setCH_left_blurred(boolean CH_left_blurred) {
        this.CH_left_blurred = CH_left_blurred;
    }

    public void setCH_left_naked(boolean CH_left_naked) {
        this.CH_left_naked = CH_left_naked;
    }

    public void setCH_right(float CH_right) {
        this.CH_right = CH_right;
    }

    public void setCH_right_blurred(boolean CH_right_blurred) {
        this.CH_right_blurred = CH_right_blurred;
    }

    public void setCH_right_naked(boolean CH_right_naked) {
        this.CH_right_naked = CH_right_naked;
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
        // Flag bytes go out in the order left_naked, right_naked, left_blurred, right_blurred. The
        // reader must keep this order, or left and right values swap without any error.
        dest.writeByte(this.CH_left_naked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.CH_right_naked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.CH_left_blurred ? (byte) 1 : (byte) 0);
        dest.writeByte(this.CH_right_blurred ? (byte) 1 : (byte) 0);
        // writeString accepts null and readString then returns null, so an unset CH_date stays
        // unset.
        dest.writeString(this.CH_date);
    }

    /**
     * The class's only constructor takes a Parcel, and setters adjust the instance afterwards.
     */
    protected EyeSightModel(Parcel in) {
        this.CH_left = in.readFloat();
        this.CH_right = in.readFloat();
        this.CH_left_naked = in.readByte() != 0;
        this.CH_right_naked = in.readByte() != 0;
        this.CH_left_blurred = in.readByte() != 0;
        this.CH_right_blurred = in.readByte() != 0;
        this.CH_date = in.readString();
    }

    public static final Creator<EyeSightModel> CREATOR = new Creator<EyeSightModel>() {
        @Override
        public EyeSightModel createFromParcel(Parcel source) {
            return new EyeSightModel(source);
        }

        @Override
        public EyeSightModel[] newArray(int size) {
            return new EyeSightModel[size];
        }
    };
}
