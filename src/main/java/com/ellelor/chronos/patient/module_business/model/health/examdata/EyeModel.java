/*
 * Collects an eye exam: left and right disability flags, a vision result (EyeSightModel) and a
 * fundus result (EyeGroundModel). It flattens them to a Parcel. writeToParcel and the Parcel
 * constructor walk the same order: two flag bytes, then sight, then fundus. Each nested model
 * flattens its own fields through its own writeToParcel.
 */
package com.ellelor.chronos.patient.module_business.model.health.examdata;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * 眼科信息
 */
public class EyeModel implements Parcelable {
    private boolean CH_left_disability =false;
    private boolean CH_right_disability =false;
    private EyeSightModel CH_sight = null;
    private EyeGroundModel CH_eyeground = null;
    /**
     * date is left out of the parcel, so it comes back null after a round trip.
     */
    private Date date = null;

    /**
     * The public no-arg constructor sets both flags to false and leaves every reference null.
     */
    public EyeModel() {
    }

    public EyeGroundModel getCH_eyeground() {
        return CH_eyeground;
    }

    public EyeSightModel getCH_sight() {
        return CH_sight;
    }

    public Date getDate() {
        return date;
    }

    public boolean isCH_left_disability() {
        return CH_left_disability;
    }

    public boolean isCH_right_disability() {
        return CH_right_disability;
    }

    public void setCH_eyeground(EyeGroundModel CH_eyeground) {
        this.CH_eyeground = CH_eyeground;
    }

    public void setCH_left_disability(boolean CH_left_disability) {
        this.CH_left_disability = CH_left_disability;
    }

    public void setCH_right_disability(boolean CH_right_disability) {
        this.CH_right_disability = CH_right_disability;
    }

    public void setCH_sight(EyeSightModel CH_sight) {
        this.CH_sight = CH_sight;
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
        dest.writeByte(this.CH_left_disability ? (byte) 1 : (byte) 0);
        dest.writeByte(this.CH_right_disability ? (byte) 1 : (byte) 0);
        // Nested models are written as Parcelables, so a null CH_sight or CH_eyeground is recorded
        // as null and restored as null.
        dest.writeParcelable(this.CH_sight, flags);
        dest.writeParcelable(this.CH_eyeground, flags);
    }

    protected EyeModel(Parcel in) {
        this.CH_left_disability = in.readByte() != 0;
        this.CH_right_disability = in.readByte() != 0;
        // Each nested read passes that class's own loader so Android can resolve the type that
        // writeParcelable recorded.
        this.CH_sight = in.readParcelable(EyeSightModel.class.getClassLoader());
        this.CH_eyeground = in.readParcelable(EyeGroundModel.class.getClassLoader());
    }

    public static final Creator<EyeModel> CREATOR = new Creator<EyeModel>() {
        @Override
        public EyeModel createFromParcel(Parcel source) {
            return new EyeModel(source);
        }

        @Override
        public EyeModel[] newArray(int size) {
            return new EyeModel[size];
        }
    };
}
