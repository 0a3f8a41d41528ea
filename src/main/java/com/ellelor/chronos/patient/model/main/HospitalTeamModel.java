/*
 * Describes a care team and its hospital, and can move between Android components by Java
 * serialization or as a Parcel. writeToParcel writes the nine fields in one fixed order, and the
 * protected Parcel constructor, reached through CREATOR, reads them back in that same order.
 * Getters and setters store and return values unchanged.
 */
package com.ellelor.chronos.patient.model.main;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class HospitalTeamModel implements Serializable, Parcelable {
    /**
     * Applies to Java serialization only; Parcel transfer ignores it and relies entirely on field
     * order.
     */
    private static final long serialVersionUID = 801262761499427177L;
    /**
     * 团队表id
     */
    private String CH_team_id = null;
    /**
     * 团队名称
     */
    private String CH_team_name = null;
    /**
     * 团队类型	0-普通  1-执行小组
     */

    private int CH_team_type = 0;
    /**
     * 简介
     */

    private String CH_introduction = null;

    /**
     * Leaves every String field null and both ints 0 for the setters to fill; it has to be written
     * out because declaring the Parcel constructor removes the implicit one.
     */
    public HospitalTeamModel() {
    }

    /**
     * 所属医院ID
     */
    private String CH_hospital_id = null;
    /**
     * 所属医院名称
     */
    private String CH_hospital_name = null;
    /**
     * 医疗机构等级
     */
    private int CH_hospital_type = 0;
    /**
     * 医疗机构地址(sheng(0)-shi(1))
     */
    private String CH_hospital_address = null;
    /**
     * 头像
     */
    private String CH_logo = null;
    /**
     * Reads two strings, an int, three strings, an int and two strings, matching writeToParcel
     * exactly. Any field that is added or moved must change in both methods at the same position,
     * or every later value shifts; a swapped int and string, for example, would make readInt
     * consume string data. Null strings written with writeString come back as null.
     */
    protected HospitalTeamModel(Parcel in) {
        CH_team_id = in.readString();
        CH_team_name = in.readString();
        CH_team_type = in.readInt();
        CH_introduction = in.readString();
        CH_hospital_id = in.readString();
        CH_hospital_name = in.readString();
        CH_hospital_type = in.readInt();
        CH_hospital_address = in.readString();
        CH_logo = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild instances; createFromParcel hands off to
     * the Parcel constructor, and newArray returns an array of nulls of the requested size.
     */
    public static final Creator<HospitalTeamModel> CREATOR = new Creator<HospitalTeamModel>() {
        @Override
        public HospitalTeamModel createFromParcel(Parcel in) {
            return new HospitalTeamModel(in);
        }

        @Override
        public HospitalTeamModel[] newArray(int size) {
            return new HospitalTeamModel[size];
        }
    };

    public String getCH_team_id() {
        return CH_team_id;
    }

    public void setCH_team_id(String CH_team_id) {
        this.CH_team_id = CH_team_id;
    }

    public String getCH_team_name() {
        return CH_team_name;
    }

    public void setCH_team_name(String CH_team_name) {
        this.CH_team_name = CH_team_name;
    }

    public int getCH_team_type() {
        return CH_team_type;
    }

    public void setCH_team_type(int CH_team_type) {
        this.CH_team_type = CH_team_type;
    }

    public String getCH_introduction() {
        return CH_introduction;
    }

    public void setCH_introduction(String CH_introduction) {
        this.CH_introduction = CH_introduction;
    }

    public String getCH_hospital_id() {
        return CH_hospital_id;
    }

    public void setCH_hospital_id(String CH_hospital_id) {
        this.CH_hospital_id = CH_hospital_id;
    }

    public String getCH_hospital_name() {
        return CH_hospital_name;
    }

    public void setCH_hospital_name(String CH_hospital_name) {
        this.CH_hospital_name = CH_hospital_name;
    }

    public int getCH_hospital_type() {
        return CH_hospital_type;
    }

    public void setCH_hospital_type(int CH_hospital_type) {
        this.CH_hospital_type = CH_hospital_type;
    }

    public String getCH_hospital_address() {
        return CH_hospital_address;
    }

    public void setCH_hospital_address(String CH_hospital_address) {
        this.CH_hospital_address = CH_hospital_address;
    }

    public String getCH_logo() {
        return CH_logo;
    }

    public void setCH_logo(String CH_logo) {
        this.CH_logo = CH_logo;
    }

    /**
     * Returns 0 because no field is a file descriptor that needs special Parcel handling.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored because every field is a String or int written directly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(CH_team_id);
        dest.writeString(CH_team_name);
        dest.writeInt(CH_team_type);
        dest.writeString(CH_introduction);
        dest.writeString(CH_hospital_id);
        dest.writeString(CH_hospital_name);
        dest.writeInt(CH_hospital_type);
        dest.writeString(CH_hospital_address);
        dest.writeString(CH_logo);
    }
}
