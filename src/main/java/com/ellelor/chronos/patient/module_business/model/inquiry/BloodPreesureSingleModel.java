/*
 * Carries one record of seven fields that can travel two ways: by Java serialization, and by
 * Android Parcel through writeToParcel and the Parcel constructor, which CREATOR calls when
 * unparceling. The parcel layout is positional, so those two methods must keep the same field
 * order and the same types.
 */
package com.ellelor.chronos.patient.module_business.model.inquiry;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class BloodPreesureSingleModel implements Serializable, Parcelable {
    /**
     * The ints start at 0 and the strings at null, which is also what the no-argument constructor
     * leaves.
     */
    private int CH_sys = 0;
    private int CH_dia = 0;
    private int CH_pulse = 0;
    private int CH_bp_level = 0;
    private String CH_body_situation = null;
    private String CH_client_uuid = null;
    private int CH_take_pill = 0;


    public String getCH_body_situation() {
        return CH_body_situation;
    }

    public int getCH_bp_level() {
        return CH_bp_level;
    }

    public String getCH_client_uuid() {
        return CH_client_uuid;
    }

    public int getCH_dia() {
        return CH_dia;
    }

    public int getCH_pulse() {
        return CH_pulse;
    }

    public int getCH_sys() {
        return CH_sys;
    }

    public int getCH_take_pill() {
        return CH_take_pill;
    }


    public void setCH_body_situation(String CH_body_situation) {
        this.CH_body_situation = CH_body_situation;
    }

    public void setCH_bp_level(int CH_bp_level) {
        this.CH_bp_level = CH_bp_level;
    }

    public void setCH_client_uuid(String CH_client_uuid) {
        this.CH_client_uuid = CH_client_uuid;
    }

    public void setCH_dia(int CH_dia) {
        this.CH_dia = CH_dia;
    }

    public void setCH_pulse(int CH_pulse) {
        this.CH_pulse = CH_pulse;
    }

    public void setCH_sys(int CH_sys) {
        this.CH_sys = CH_sys;
    }

    public void setCH_take_pill(int CH_take_pill) {
        this.CH_take_pill = CH_take_pill;
    }

    @Override
    public String toString() {
        return "BloodPreesureSingleModel{" +
                "CH_sys=" + CH_sys +
                ", CH_dia=" + CH_dia +
                ", CH_pulse=" + CH_pulse +
                ", CH_bp_level=" + CH_bp_level +
                ", CH_body_situation='" + CH_body_situation + '\'' +
                ", CH_client_uuid='" + CH_client_uuid + '\'' +
                ", CH_take_pill='" + CH_take_pill + '\'' +
                '}';
    }

    /**
     * Android looks up this public static field by its name to rebuild instances. createFromParcel
     * hands off to the protected Parcel constructor, and newArray only allocates an empty array of
     * the requested size.
     */
    public static final Creator<BloodPreesureSingleModel> CREATOR = new Creator<BloodPreesureSingleModel>() {
        @Override
        public BloodPreesureSingleModel createFromParcel(Parcel in) {
            return new BloodPreesureSingleModel(in);
        }

        @Override
        public BloodPreesureSingleModel[] newArray(int size) {
            return new BloodPreesureSingleModel[size];
        }
    };

    public BloodPreesureSingleModel() {
    }

    /**
     * Reads in the exact order writeToParcel writes: four ints, two strings, then one int. A new
     * field must go at the same position in both methods, or every later value shifts into the
     * wrong field.
     */
    protected BloodPreesureSingleModel(Parcel in) {
        this.setCH_sys(in.readInt());
        this.setCH_dia(in.readInt());
        this.setCH_pulse(in.readInt());
        this.setCH_bp_level(in.readInt());
        this.setCH_body_situation(in.readString());
        this.setCH_client_uuid(in.readString());
        this.setCH_take_pill(in.readInt());
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored. Null strings are fine, since writeString and readString carry
     * null through unchanged.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.getCH_sys());
        parcel.writeInt(this.getCH_dia());
        parcel.writeInt(this.getCH_pulse());
        parcel.writeInt(this.getCH_bp_level());
        parcel.writeString(this.getCH_body_situation());
        parcel.writeString(this.getCH_client_uuid());
        parcel.writeInt(this.getCH_take_pill());
    }

    /**
     * Sets every field directly rather than through the setters; its argument order matches the
     * parcel order.
     */
    public BloodPreesureSingleModel(int CH_sys, int CH_dia, int CH_pulse, int CH_bp_level, String CH_body_situation, String CH_client_uuid, int CH_take_pill) {
        this.CH_sys = CH_sys;
        this.CH_dia = CH_dia;
        this.CH_pulse = CH_pulse;
        this.CH_bp_level = CH_bp_level;
        this.CH_body_situation = CH_body_situation;
        this.CH_client_uuid = CH_client_uuid;
        this.CH_take_pill = CH_take_pill;
    }
}
