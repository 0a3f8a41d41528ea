/*
 * Collects a foot exam: left and right disability flags, a Date, a FootTouchModel, a sensation
 * result (FootFeelModel) and an ABI result (FootABIModel). It flattens all of this to a Parcel.
 * Unlike the other date-holding models here, it parcels date too, as a Serializable. writeToParcel
 * and the Parcel constructor must follow the same order: two flag bytes, then date, then the three
 * nested models.
 */
package com.ellelor.chronos.patient.module_business.model.health.examdata;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class FootModel implements Parcelable {

    /**
     * Four display labels: a dash, "not tested", "normal" and "weakened". Nothing in this class
     * indexes into them.
     */
    public static final String[] status={"-","未测","正常","减弱"};

    private boolean CH_left_disability =false;
    private boolean CH_right_disability=false;
    private Date date = null;
    private FootTouchModel CH_view_touch = null;
    private FootFeelModel CH_feel = null;
    private FootABIModel CH_abi = null;

    /**
     * The no-arg constructor leaves both flags false and every reference null.
     */
    public FootModel() {
    }

    public FootABIModel getCH_abi() {
        return CH_abi;
    }

    public FootFeelModel getCH_feel() {
        return CH_feel;
    }

    public FootTouchModel getCH_view_touch() {
        return CH_view_touch;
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

    public void setCH_abi(FootABIModel CH_abi) {
        this.CH_abi = CH_abi;
    }

    public void setCH_feel(FootFeelModel CH_feel) {
        this.CH_feel = CH_feel;
    }

    public void setCH_left_disability(boolean CH_left_disability) {
        this.CH_left_disability = CH_left_disability;
    }

    public void setCH_right_disability(boolean CH_right_disability) {
        this.CH_right_disability = CH_right_disability;
    }

    public void setCH_view_touch(FootTouchModel CH_view_touch) {
        this.CH_view_touch = CH_view_touch;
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
        // writeSerializable records null as null and readSerializable returns null for it, so an
        // unset date survives the round trip. A set Date goes through Java serialization.
        dest.writeSerializable(this.date);
        dest.writeParcelable(this.CH_view_touch, flags);
        dest.writeParcelable(this.CH_feel, flags);
        dest.writeParcelable(this.CH_abi, flags);
    }

    protected FootModel(Parcel in) {
        this.CH_left_disability = in.readByte() != 0;
        this.CH_right_disability = in.readByte() != 0;
        // The cast is needed because readSerializable returns Serializable. The date must be read
        // here, between the flags and the nested models, to stay aligned with the writer.
        this.date = (Date) in.readSerializable();
        // Each nested model is read with its own class loader so Android can find the type that
        // writeParcelable recorded.
        this.CH_view_touch = in.readParcelable(FootTouchModel.class.getClassLoader());
        this.CH_feel = in.readParcelable(FootFeelModel.class.getClassLoader());
        this.CH_abi = in.readParcelable(FootABIModel.class.getClassLoader());
    }

    public static final Creator<FootModel> CREATOR = new Creator<FootModel>() {
        @Override
        public FootModel createFromParcel(Parcel source) {
            return new FootModel(source);
        }

        @Override
        public FootModel[] newArray(int size) {
            return new FootModel[size];
        }
    };
}
