/*
 * Holds the user profile that a body fat scale measurement is taken for, as a Parcelable.
 * writeToParcel writes the nine fields in a fixed order starting with user_id, and the protected
 * Parcel constructor, reached via CREATOR, reads them back in that order. The fields are
 * package-private, so code in this package can set them without going through the setters.
 */
package com.ellelor.chronos.patient.module_business.model.scale;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 体脂秤用户信息
 */
public class ScaleUserInfo implements Parcelable {

    /**
     * 年龄
     */
    int age;
    /**
     * 用户ID
     */
    String user_id;
    /**
     * 创建时间
     */
    long create_time;
    /**
     * 体重
     */
    String weight;
    /**
     * 性别
     */
    int gender = -1;
    /**
     * 身高
     */
    int height;
    /**
     * 阻抗
     */
    int impedance;
    /**
     * body_building and body_form are plain ints with no range check and default to 0; they are
     * parcelled last.
     */
    int body_building;
    int body_form;

    public int getAge() {
        return age;
    }

    public int getBody_building() {
        return body_building;
    }

    public int getBody_form() {
        return body_form;
    }

    public long getCreate_time() {
        return create_time;
    }

    public int getGender() {
        return gender;
    }

    public int getHeight() {
        return height;
    }

    public int getImpedance() {
        return impedance;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getWeight() {
        return weight;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setBody_building(int body_building) {
        this.body_building = body_building;
    }

    public void setBody_form(int body_form) {
        this.body_form = body_form;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setImpedance(int impedance) {
        this.impedance = impedance;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * After this constructor gender is -1 while age, height and impedance are 0, so an untouched
     * gender can be told apart from an explicit 0; user_id and weight start as null.
     */
    public ScaleUserInfo() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write and read order must match: string, long, string, then six ints. weight travels as a
     * string, so a null weight stays null rather than becoming 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.user_id);
        dest.writeLong(this.create_time);
        dest.writeString(this.weight);
        dest.writeInt(this.gender);
        dest.writeInt(this.age);
        dest.writeInt(this.height);
        dest.writeInt(this.impedance);
        dest.writeInt(this.body_building);
        dest.writeInt(this.body_form);
    }

    /**
     * The -1 field initializer runs first and is then overwritten by the parcelled gender value.
     */
    protected ScaleUserInfo(Parcel in) {
        this.user_id = in.readString();
        this.create_time = in.readLong();
        this.weight = in.readString();
        this.gender = in.readInt();
        this.age = in.readInt();
        this.height = in.readInt();
        this.impedance = in.readInt();
        this.body_building = in.readInt();
        this.body_form = in.readInt();
    }

    public static final Creator<ScaleUserInfo> CREATOR = new Creator<ScaleUserInfo>() {
        @Override
        public ScaleUserInfo createFromParcel(Parcel source) {
            return new ScaleUserInfo(source);
        }

        @Override
        public ScaleUserInfo[] newArray(int size) {
            return new ScaleUserInfo[size];
        }
    };
}
