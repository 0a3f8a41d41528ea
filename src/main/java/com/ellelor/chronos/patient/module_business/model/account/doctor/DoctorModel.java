/*
 * Holds one doctor's profile as a Realm-stored object that can also be passed between Android
 * components through a Parcel. The protected Parcel constructor and writeToParcel mirror each
 * other field by field, and CREATOR hands that constructor to the framework when a DoctorModel is
 * unpacked. The values flow as strings, ints and one float in a fixed interleaved order, and both
 * sides must keep that order. Getters and setters only read and assign the fields, with no checks
 * or conversion.
 */
package com.ellelor.chronos.patient.module_business.model.account.doctor;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
public class DoctorModel extends RealmObject  implements Parcelable {
    /**
     * Realm treats CH_uuid as the primary key, so it must be unique among stored DoctorModel rows,
     * and a row is looked up or replaced by this value.
     */
    @PrimaryKey
    private String CH_uuid;
    /**
     * On the no-arg path the int fields start at -1 rather than 0. Parcel reading overwrites every
     * one of them, so -1 comes back after a round trip only if it was -1 when written.
     */
    private int CH_displayid = -1;
    private String CH_name;
    private String CH_hospital;
    private String CH_hospital_id;
    private String CH_department;
    private int CH_title = -1;
    private int CH_sex = -1;
    private String CH_photo;
    private String CH_introduction;
    private String CH_care_team;
    private String CH_team_name;
    private int CH_is_master = -1;
    private String CH_skill;
    private String CH_team_introduction;
    private String CH_team_hospital;
    private int CH_is_valid = -1;
    private int CH_is_activate = -1;
    private String CH_phone;
    /**
     * Unlike the int fields this float gets no explicit default, so a freshly built object holds
     * 0.0.
     */
    private float CH_phone_cost;

    /**
     * Realm needs a public no-arg constructor to create instances itself. Objects built through it
     * keep the -1 defaults above.
     */
    public DoctorModel() {
    }

    /**
     * Each read takes the next value from the Parcel in sequence, so this list must match
     * writeToParcel exactly. For example, swapping CH_title and CH_sex on only one side silently
     * exchanges their values. Moving a string read past an int read on only one side shifts every
     * later field and can corrupt the rest. String reads may yield null because writeString
     * accepts null.
     */
    protected DoctorModel(Parcel in) {
        this.CH_uuid = in.readString();
        this.CH_displayid = in.readInt();
        this.CH_name = in.readString();
        this.CH_hospital = in.readString();
        this.CH_hospital_id = in.readString();
        this.CH_department = in.readString();
        this.CH_title = in.readInt();
        this.CH_sex = in.readInt();
        this.CH_photo = in.readString();
        this.CH_introduction = in.readString();
        this.CH_care_team = in.readString();
        this.CH_team_name = in.readString();
        this.CH_is_master = in.readInt();
        this.CH_skill = in.readString();
        this.CH_team_introduction = in.readString();
        this.CH_team_hospital = in.readString();
        this.CH_is_valid = in.readInt();
        this.CH_is_activate = in.readInt();
        this.CH_phone = in.readString();
        this.CH_phone_cost = in.readFloat();
    }

    /**
     * Android locates this field by its exact name CREATOR, and it must be public, static and
     * final. newArray is used when the framework unpacks a typed array of DoctorModel.
     */
    public static final Creator<DoctorModel> CREATOR = new Creator<DoctorModel>() {
        @Override
        public DoctorModel createFromParcel(Parcel in) {
            return new DoctorModel(in);
        }

        @Override
        public DoctorModel[] newArray(int size) {
            return new DoctorModel[size];
        }
    };

    public String getCH_uuid() {
        return CH_uuid;
    }

    public void setCH_uuid(String CH_uuid) {
        this.CH_uuid = CH_uuid;
    }

    public int getCH_displayid() {
        return CH_displayid;
    }

    public void setCH_displayid(int CH_displayid) {
        this.CH_displayid = CH_displayid;
    }

    public String getCH_name() {
        return CH_name;
    }

    public void setCH_name(String CH_name) {
        this.CH_name = CH_name;
    }

    public String getCH_hospital() {
        return CH_hospital;
    }

    public void setCH_hospital(String CH_hospital) {
        this.CH_hospital = CH_hospital;
    }

    public String getCH_hospital_id() {
        return CH_hospital_id;
    }

    public void setCH_hospital_id(String CH_hospital_id) {
        this.CH_hospital_id = CH_hospital_id;
    }

    public String getCH_department() {
        return CH_department;
    }

    public void setCH_department(String CH_department) {
        this.CH_department = CH_department;
    }

    public int getCH_title() {
        return CH_title;
    }

    public void setCH_title(int CH_title) {
        this.CH_title = CH_title;
    }

    public int getCH_sex() {
        return CH_sex;
    }

    public void setCH_sex(int CH_sex) {
        this.CH_sex = CH_sex;
    }

    public String getCH_photo() {
        return CH_photo;
    }

    public void setCH_photo(String CH_photo) {
        this.CH_photo = CH_photo;
    }

    public String getCH_introduction() {
        return CH_introduction;
    }

    public void setCH_introduction(String CH_introduction) {
        this.CH_introduction = CH_introduction;
    }

    public String getCH_care_team() {
        return CH_care_team;
    }

    public void setCH_care_team(String CH_care_team) {
        this.CH_care_team = CH_care_team;
    }

    public String getCH_team_name() {
        return CH_team_name;
    }

    public void setCH_team_name(String CH_team_name) {
        this.CH_team_name = CH_team_name;
    }

    public int getCH_is_master() {
        return CH_is_master;
    }

    public void setCH_is_master(int CH_is_master) {
        this.CH_is_master = CH_is_master;
    }

    public String getCH_skill() {
        return CH_skill;
    }

    public void setCH_skill(String CH_skill) {
        this.CH_skill = CH_skill;
    }

    public String getCH_team_introduction() {
        return CH_team_introduction;
    }

    public void setCH_team_introduction(String CH_team_introduction) {
        this.CH_team_introduction = CH_team_introduction;
    }

    public String getCH_team_hospital() {
        return CH_team_hospital;
    }

    public void setCH_team_hospital(String CH_team_hospital) {
        this.CH_team_hospital = CH_team_hospital;
    }

    public int getCH_is_valid() {
        return CH_is_valid;
    }

    public void setCH_is_valid(int CH_is_valid) {
        this.CH_is_valid = CH_is_valid;
    }

    public int getCH_is_activate() {
        return CH_is_activate;
    }

    public void setCH_is_activate(int CH_is_activate) {
        this.CH_is_activate = CH_is_activate;
    }

    public String getCH_phone() {
        return CH_phone;
    }

    public void setCH_phone(String CH_phone) {
        this.CH_phone = CH_phone;
    }

    public float getCH_phone_cost() {
        return CH_phone_cost;
    }

    public void setCH_phone_cost(float CH_phone_cost) {
        this.CH_phone_cost = CH_phone_cost;
    }

    @Override
    public String toString() {
        // Plain concatenation, so a null string field prints as the text null inside the quotes.
        return "DoctorModel{" +
                "CH_uuid='" + CH_uuid + '\'' +
                ", CH_displayid=" + CH_displayid +
                ", CH_name='" + CH_name + '\'' +
                ", CH_hospital='" + CH_hospital + '\'' +
                ", CH_hospital_id='" + CH_hospital_id + '\'' +
                ", CH_department='" + CH_department + '\'' +
                ", CH_title=" + CH_title +
                ", CH_sex=" + CH_sex +
                ", CH_photo='" + CH_photo + '\'' +
                ", CH_introduction='" + CH_introduction + '\'' +
                ", CH_care_team='" + CH_care_team + '\'' +
                ", CH_team_name='" + CH_team_name + '\'' +
                ", CH_is_master=" + CH_is_master +
                ", CH_skill='" + CH_skill + '\'' +
                ", CH_team_introduction='" + CH_team_introduction + '\'' +
                ", CH_team_hospital='" + CH_team_hospital + '\'' +
                ", CH_is_valid=" + CH_is_valid +
                ", CH_is_activate=" + CH_is_activate +
                ", CH_phone='" + CH_phone + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written values are file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must stay identical to the read order in the Parcel constructor. Any field
        // added here needs a matching read at the same position there.
        dest.writeString(this.CH_uuid);
        dest.writeInt(this.CH_displayid);
        dest.writeString(this.CH_name);
        dest.writeString(this.CH_hospital);
        dest.writeString(this.CH_hospital_id);
        dest.writeString(this.CH_department);
        dest.writeInt(this.CH_title);
        dest.writeInt(this.CH_sex);
        dest.writeString(this.CH_photo);
        dest.writeString(this.CH_introduction);
        dest.writeString(this.CH_care_team);
        dest.writeString(this.CH_team_name);
        dest.writeInt(this.CH_is_master);
        dest.writeString(this.CH_skill);
        dest.writeString(this.CH_team_introduction);
        dest.writeString(this.CH_team_hospital);
        dest.writeInt(this.CH_is_valid);
        dest.writeInt(this.CH_is_activate);
        dest.writeString(this.CH_phone);
        // The float goes last, matching the final readFloat in the constructor.
        dest.writeFloat(this.CH_phone_cost);
    }
}
