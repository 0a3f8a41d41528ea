/*
 * Holds two int counts, number and points, and moves them between Android components as a
 * Parcelable: writeToParcel flattens the pair and CREATOR rebuilds it through the Parcel
 * constructor.
 */
package com.ellelor.chronos.patient.module_business.model.invite_prize;

import android.os.Parcel;
import android.os.Parcelable;

public class InvitePointsModel implements Parcelable {

    /**
     * Android looks up this static CREATOR by name when unparceling, and each Parcel goes to the
     * protected constructor.
     */
    public static final Creator<InvitePointsModel> CREATOR = new Creator<InvitePointsModel>() {
        @Override
        public InvitePointsModel createFromParcel(Parcel source) {
            return new InvitePointsModel(source);
        }

        @Override
        public InvitePointsModel[] newArray(int size) {
            return new InvitePointsModel[size];
        }
    };

    private int number;
    private int points;

    public int describeContents() {
        return 0;
    }

    public InvitePointsModel() {
    }

    public int getNumber() {
        return number;
    }

    public int getPoints() {
        return points;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.number);
        dest.writeInt(this.points);
    }

    /**
     * Reads in the order writeToParcel wrote, number then points; swapping either side would
     * silently exchange the two values.
     */
    protected InvitePointsModel(Parcel in) {
        this.number = in.readInt();
        this.points = in.readInt();
    }
}
