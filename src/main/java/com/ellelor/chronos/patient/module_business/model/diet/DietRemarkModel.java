/*
 * Locally stored doctor review of a meal that Realm persists under the CH_uuid primary key and
 * that Android can also pass between components as a Parcelable. It flattens the review scores and
 * a few reviewer fields into single columns instead of nesting an object. writeToParcel and the
 * Parcel constructor form a pair that must write and read the same fields in the same order with
 * the same types. CREATOR is the entry point Android uses to rebuild instances, and toString is
 * for logging.
 */
package com.ellelor.chronos.patient.module_business.model.diet;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import java.util.Date;

@RealmClass
public class DietRemarkModel implements RealmModel, Parcelable {

    /**
     * Realm keeps CH_uuid unique across stored remarks. Saving a second object with the same value
     * fails unless it is written with an update-style call such as copyToRealmOrUpdate.
     */
    @PrimaryKey
    private String CH_uuid;
    private int CH_score;
    private int CH_staple_level;
    private int CH_proteins_level;
    private int CH_vegetable_level;
    private int CH_oils_level;
    private int CH_fruits_level;
    private String CH_description;
    /**
     * Nullable; stored in Realm as a date and in a parcel as epoch milliseconds.
     */
    private Date CH_create_time;

    //医生信息
    private String CH_doctor_uuid;//所用医生的UUID
    private String CH_doctor_name;//所用医生的名字
    private int CH_doctor_sex;//所用医生的性别
    private String CH_doctor_title;//所用医生的职称
    private String CH_doctor_photo;//所用医生的头像

    public String getCH_uuid() {
        return CH_uuid;
    }

    public void setCH_uuid(String CH_uuid) {
        this.CH_uuid = CH_uuid;
    }

    public int getCH_score() {
        return CH_score;
    }

    public void setCH_score(int CH_score) {
        this.CH_score = CH_score;
    }

    public int getCH_staple_level() {
        return CH_staple_level;
    }

    public void setCH_staple_level(int CH_staple_level) {
        this.CH_staple_level = CH_staple_level;
    }

    public int getCH_proteins_level() {
        return CH_proteins_level;
    }

    public void setCH_proteins_level(int CH_proteins_level) {
        this.CH_proteins_level = CH_proteins_level;
    }

    public int getCH_vegetable_level() {
        return CH_vegetable_level;
    }

    public void setCH_vegetable_level(int CH_vegetable_level) {
        this.CH_vegetable_level = CH_vegetable_level;
    }

    public int getCH_oils_level() {
        return CH_oils_level;
    }

    public void setCH_oils_level(int CH_oils_level) {
        this.CH_oils_level = CH_oils_level;
    }

    public int getCH_fruits_level() {
        return CH_fruits_level;
    }

    public void setCH_fruits_level(int CH_fruits_level) {
        this.CH_fruits_level = CH_fruits_level;
    }

    public String getCH_description() {
        return CH_description;
    }

    public void setCH_description(String CH_description) {
        this.CH_description = CH_description;
    }

    public Date getCH_create_time() {
        return CH_create_time;
    }

    public void setCH_create_time(Date CH_create_time) {
        this.CH_create_time = CH_create_time;
    }

    public String getCH_doctor_uuid() {
        return CH_doctor_uuid;
    }

    public void setCH_doctor_uuid(String CH_doctor_uuid) {
        this.CH_doctor_uuid = CH_doctor_uuid;
    }

    public String getCH_doctor_name() {
        return CH_doctor_name;
    }

    public void setCH_doctor_name(String CH_doctor_name) {
        this.CH_doctor_name = CH_doctor_name;
    }

    public int getCH_doctor_sex() {
        return CH_doctor_sex;
    }

    public void setCH_doctor_sex(int CH_doctor_sex) {
        this.CH_doctor_sex = CH_doctor_sex;
    }

    public String getCH_doctor_title() {
        return CH_doctor_title;
    }

    public void setCH_doctor_title(String CH_doctor_title) {
        this.CH_doctor_title = CH_doctor_title;
    }

    public String getCH_doctor_photo() {
        return CH_doctor_photo;
    }

    public void setCH_doctor_photo(String CH_doctor_photo) {
        this.CH_doctor_photo = CH_doctor_photo;
    }

    @Override
    public String toString() {
        return "DietRemarkModel{" +
                "CH_uuid='" + CH_uuid + '\'' +
                ", CH_score=" + CH_score +
                ", CH_staple_level=" + CH_staple_level +
                ", CH_proteins_level=" + CH_proteins_level +
                ", CH_vegetable_level=" + CH_vegetable_level +
                ", CH_oils_level=" + CH_oils_level +
                ", CH_fruits_level=" + CH_fruits_level +
                ", CH_description='" + CH_description + '\'' +
                ", CH_create_time=" + CH_create_time +
                ", CH_doctor_uuid='" + CH_doctor_uuid + '\'' +
                ", CH_doctor_name='" + CH_doctor_name + '\'' +
                ", CH_doctor_sex=" + CH_doctor_sex +
                ", CH_doctor_title=" + CH_doctor_title +
                ", CH_doctor_photo='" + CH_doctor_photo + '\'' +
                '}';
    }

    /**
     * Returns 0 because no field is a file descriptor, so no special Parcelable content flags
     * apply.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order and types here must match the reads in DietRemarkModel(Parcel) exactly. A Parcel
     * carries no field names, so adding a write without the matching read shifts every later
     * value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.CH_uuid);
        dest.writeInt(this.CH_score);
        dest.writeInt(this.CH_staple_level);
        dest.writeInt(this.CH_proteins_level);
        dest.writeInt(this.CH_vegetable_level);
        dest.writeInt(this.CH_oils_level);
        dest.writeInt(this.CH_fruits_level);
        dest.writeString(this.CH_description);
        // A null date is written as -1 and restored as null. Because the reader treats any -1 as
        // null, a Date whose getTime() is -1 (one millisecond before the epoch) also comes back as
        // null.
        dest.writeLong(this.CH_create_time != null ? this.CH_create_time.getTime() : -1);
        dest.writeString(this.CH_doctor_uuid);
        dest.writeString(this.CH_doctor_name);
        dest.writeInt(this.CH_doctor_sex);
        dest.writeString(this.CH_doctor_title);
        dest.writeString(this.CH_doctor_photo);
    }

    /**
     * Sets every field explicitly; CH_doctor_sex starts at -1, while the other ints start at 0.
     */
    public DietRemarkModel() {
        CH_uuid = null;
        CH_score = 0;
        CH_staple_level = 0;
        CH_proteins_level = 0;
        CH_vegetable_level = 0;
        CH_oils_level = 0;
        CH_fruits_level = 0;
        CH_description = null;
        CH_create_time = null;

        CH_doctor_uuid = null;
        CH_doctor_name = null;
        CH_doctor_sex = -1;
        CH_doctor_title = null;
        CH_doctor_photo = null;
    }

    /**
     * Rebuilds an instance written by writeToParcel, reading the fields in the same sequence.
     */
    protected DietRemarkModel(Parcel in) {
        // These defaults mirror the no-argument constructor, but the reads below overwrite all of
        // them, so the final values come entirely from the parcel.
        this.CH_uuid = null;
        this.CH_score = 0;
        this.CH_staple_level = 0;
        this.CH_proteins_level = 0;
        this.CH_vegetable_level = 0;
        this.CH_oils_level = 0;
        this.CH_fruits_level = 0;
        this.CH_description = null;
        this.CH_create_time = null;
        this.CH_doctor_uuid = null;
        this.CH_doctor_name = null;
        this.CH_doctor_sex = -1;
        this.CH_doctor_title = null;
        this.CH_doctor_photo = null;
        this.CH_uuid = in.readString();
        this.CH_score = in.readInt();
        this.CH_staple_level = in.readInt();
        this.CH_proteins_level = in.readInt();
        this.CH_vegetable_level = in.readInt();
        this.CH_oils_level = in.readInt();
        this.CH_fruits_level = in.readInt();
        this.CH_description = in.readString();
        // -1 maps back to null, matching the marker written for a missing date. Any other value
        // becomes a Date with those milliseconds; for example, 0 becomes the epoch instant.
        long tmpCH_create_time = in.readLong();
        this.CH_create_time = tmpCH_create_time == -1 ? null : new Date(tmpCH_create_time);
        this.CH_doctor_uuid = in.readString();
        this.CH_doctor_name = in.readString();
        this.CH_doctor_sex =  in.readInt();
        this.CH_doctor_title =  in.readString();
        this.CH_doctor_photo =  in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR to unparcel the class. newArray only
     * allocates an array of nulls of the requested size.
     */
    public static final Creator<DietRemarkModel> CREATOR = new Creator<DietRemarkModel>() {
        @Override
        public DietRemarkModel createFromParcel(Parcel source) {
            return new DietRemarkModel(source);
        }

        @Override
        public DietRemarkModel[] newArray(int size) {
            return new DietRemarkModel[size];
        }
    };
}
