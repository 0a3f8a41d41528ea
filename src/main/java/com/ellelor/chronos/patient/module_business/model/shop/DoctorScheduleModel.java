/*
 * Carries a hospital name, its address and a list of per-day schedules, and can pass between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must handle the
 * fields in the same order. The list is parceled through OneDaySchedule's own CREATOR.
 */
package com.ellelor.chronos.patient.module_business.model.shop;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 门诊表
 */

public class DoctorScheduleModel implements Parcelable{

    private String hospital_name;
    private String hospital_address;
    /**
     * May be null. The setter stores the given list and the getter returns that same list, so a
     * change made through either reference shows up in the model.
     */
    private ArrayList<OneDaySchedule> infos;

    public String getHospital_address() {
        return hospital_address;
    }

    public String getHospital_name() {
        return hospital_name;
    }

    public ArrayList<OneDaySchedule> getInfos() {
        return infos;
    }

    public void setHospital_address(String hospital_address) {
        this.hospital_address = hospital_address;
    }

    public void setHospital_name(String hospital_name) {
        this.hospital_name = hospital_name;
    }

    public void setInfos(ArrayList<OneDaySchedule> infos) {
        this.infos = infos;
    }

    @Override
    public String toString() {
        return "DoctorScheduleModel{" +
                "hospital_name='" + hospital_name + '\'' +
                ", hospital_address='" + hospital_address + '\'' +
                ", infos=" + infos +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.hospital_name);
        dest.writeString(this.hospital_address);
        // Pairs with createTypedArrayList below. A null list is written as a marker and comes back
        // as null, not as an empty list.
        dest.writeTypedList(this.infos);
    }

    /**
     * Reads in exactly the order writeToParcel writes: name, then address, then the schedule list.
     */
    protected DoctorScheduleModel(Parcel in) {
        this.hospital_name = in.readString();
        this.hospital_address = in.readString();
        this.infos = in.createTypedArrayList(OneDaySchedule.CREATOR);
    }

    public static final Parcelable.Creator<DoctorScheduleModel> CREATOR = new Parcelable.Creator<DoctorScheduleModel>() {
        @Override
        public DoctorScheduleModel createFromParcel(Parcel source) {
            return new DoctorScheduleModel(source);
        }

        @Override
        public DoctorScheduleModel[] newArray(int size) {
            return new DoctorScheduleModel[size];
        }
    };
}
