/*
 * Describes a team and its hospital as nine flat fields (ids, names, two int types, introduction,
 * address, logo) and can travel both as a Java Serializable and as an Android Parcelable.
 * Parceling writes the fields in one fixed sequence in writeToParcel and reads them back in that
 * same sequence in the Parcel constructor, which CREATOR calls. The plain constructor leaves every
 * String null and both type ints at 0.
 */
package com.ellelor.chronos.patient.module_business.model.main;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class HospitalTeamModel implements Serializable, Parcelable {

    /**
     * A fixed version id keeps Java-serialized instances readable after the class changes; without
     * it the runtime derives one from the class shape, so adding a field would reject older data.
     */
    private static final long serialVersionUID = 801262761499427177L;

    /**
     * createFromParcel delegates to the protected Parcel constructor; newArray returns an array of
     * nulls of the given size.
     */
    public static final Creator<HospitalTeamModel> CREATOR = new Creator<HospitalTeamModel>() {
        @Override
        public HospitalTeamModel createFromParcel(Parcel source) {
            return new HospitalTeamModel(source);
        }

        @Override
        public HospitalTeamModel[] newArray(int size) {
            return new HospitalTeamModel[size];
        }
    };

    private String CH_team_id = null;
    private String CH_team_name = null;
    private int CH_team_type = 0;
    private String CH_introduction = null;
    private String CH_hospital_id = null;
    private String CH_hospital_name = null;
    private int CH_hospital_type = 0;
    private String CH_hospital_address = null;
    private String CH_logo = null;

    /**
     * Returning 0 means the parcel carries no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public HospitalTeamModel() {

    }

    public String getCH_hospital_address() {
        return CH_hospital_address;
    }

    public String getCH_hospital_id() {
        return CH_hospital_id;
    }

    public String getCH_hospital_name() {
        return CH_hospital_name;
    }

    public int getCH_hospital_type() {
        return CH_hospital_type;
    }

    public String getCH_introduction() {
        return CH_introduction;
    }

    public String getCH_logo() {
        return CH_logo;
    }

    public String getCH_team_id() {
        return CH_team_id;
    }

    public String getCH_team_name() {
        return CH_team_name;
    }

    public int getCH_team_type() {
        return CH_team_type;
    }

    public void setCH_hospital_address(String CH_hospital_address) {
        this.CH_hospital_address = CH_hospital_address;
    }

    public void setCH_hospital_id(String CH_hospital_id) {
        this.CH_hospital_id = CH_hospital_id;
    }

    public void setCH_hospital_name(String CH_hospital_name) {
        this.CH_hospital_name = CH_hospital_name;
    }

    public void setCH_hospital_type(int CH_hospital_type) {
        this.CH_hospital_type = CH_hospital_type;
    }

    public void setCH_introduction(String CH_introduction) {
        this.CH_introduction = CH_introduction;
    }

    public void setCH_logo(String CH_logo) {
        this.CH_logo = CH_logo;
    }

    public void setCH_team_id(String CH_team_id) {
        this.CH_team_id = CH_team_id;
    }

    public void setCH_team_name(String CH_team_name) {
        this.CH_team_name = CH_team_name;
    }

    public void setCH_team_type(int CH_team_type) {
        this.CH_team_type = CH_team_type;
    }


    /**
     * The write order is the parcel format: String, String, int, String, String, String, int,
     * String, String. Null strings are allowed, because Parcel writes a null marker that
     * readString turns back into null.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.CH_team_id);
        dest.writeString(this.CH_team_name);
        dest.writeInt(this.CH_team_type);
        dest.writeString(this.CH_introduction);
        dest.writeString(this.CH_hospital_id);
        dest.writeString(this.CH_hospital_name);
        dest.writeInt(this.CH_hospital_type);
        dest.writeString(this.CH_hospital_address);
        dest.writeString(this.CH_logo);
    }

    /**
     * Must read in exactly the write order; reading CH_team_type before CH_team_name, for example,
     * would take string bytes as an int and shift every later field.
     */
    protected HospitalTeamModel(Parcel in) {
        this.CH_team_id = in.readString();
        this.CH_team_name = in.readString();
        this.CH_team_type = in.readInt();
        this.CH_introduction = in.readString();
        this.CH_hospital_id = in.readString();
        this.CH_hospital_name = in.readString();
        this.CH_hospital_type = in.readInt();
        this.CH_hospital_address = in.readString();
        this.CH_logo = in.readString();
    }
}
