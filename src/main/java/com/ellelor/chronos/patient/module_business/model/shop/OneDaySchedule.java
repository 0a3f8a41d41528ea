/*
 * Holds one day's schedule entry as three strings (day, forenoon and afternoon), and is Parcelable
 * so DoctorScheduleModel can parcel a list of them. Parceling writes and reads forenoon, afternoon
 * and day in that fixed order.
 */
package com.ellelor.chronos.patient.module_business.model.shop;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 门诊时间
 */

public class OneDaySchedule implements Parcelable {
    /**
     * The argument order is forenoon, afternoon, day. All three are strings, so swapped arguments
     * still compile without any error.
     */
    public OneDaySchedule(String forenoon, String afternoon, String day) {
        this.forenoon = forenoon;
        this.afternoon = afternoon;
        this.day = day;
    }

    private String forenoon;
    private String afternoon;
    private String day;

    public String getAfternoon() {
        return afternoon;
    }

    public String getDay() {
        return day;
    }

    public String getForenoon() {
        return forenoon;
    }

    public void setAfternoon(String afternoon) {
        this.afternoon = afternoon;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setForenoon(String forenoon) {
        this.forenoon = forenoon;
    }

    @Override
    public String toString() {
        return "OneDaySchedule{" +
                "forenoon='" + forenoon + '\'' +
                ", afternoon='" + afternoon + '\'' +
                ", day='" + day + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.forenoon);
        dest.writeString(this.afternoon);
        dest.writeString(this.day);
    }

    /**
     * Leaves all three fields null so they can be filled through the setters.
     */
    public OneDaySchedule() {
    }

    /**
     * Reads in the same order writeToParcel writes; changing one side alone mixes up the three
     * values.
     */
    protected OneDaySchedule(Parcel in) {
        this.forenoon = in.readString();
        this.afternoon = in.readString();
        this.day = in.readString();
    }

    public static final Parcelable.Creator<OneDaySchedule> CREATOR = new Parcelable.Creator<OneDaySchedule>() {
        @Override
        public OneDaySchedule createFromParcel(Parcel source) {
            return new OneDaySchedule(source);
        }

        @Override
        public OneDaySchedule[] newArray(int size) {
            return new OneDaySchedule[size];
        }
    };
}
