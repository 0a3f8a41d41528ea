/*
 * Pairs left-foot and right-foot FootFeelItemModel results with a date string and a Date, and
 * makes the pair Parcelable. Unlike the eye models, this one writes CH_date first and then left
 * and right. The Parcel constructor reads in that same order.
 */
package com.ellelor.chronos.patient.module_business.model.health.examdata;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class FootFeelModel implements Parcelable {

    private FootFeelItemModel CH_left = null;
    private FootFeelItemModel CH_right = null;
    /**
     * date is not written to the parcel, so copies made through CREATOR have it null.
     */
    private Date date = null;
    private String CH_date = null;

    public String getCH_date() {
        return CH_date;
    }

    public FootFeelItemModel getCH_left() {
        return CH_left;
    }

    public FootFeelItemModel getCH_right() {
        return CH_right;
    }

    public Date getDate() {
        return date;
    }

    public void setCH_date(String CH_date) {
        this.CH_date = CH_date;
    }

    public void setCH_left(FootFeelItemModel CH_left) {
        this.CH_left = CH_left;
    }

    public void setCH_right(FootFeelItemModel CH_right) {
        this.CH_right = CH_right;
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
        dest.writeString(this.CH_date);
        // A null side is written as null and comes back null.
        dest.writeParcelable(this.CH_left, flags);
        dest.writeParcelable(this.CH_right, flags);
    }

    protected FootFeelModel(Parcel in) {
        this.CH_date = in.readString();
        // The reader passes FootFeelItemModel's loader so the nested type recorded by
        // writeParcelable can be found.
        this.CH_left = in.readParcelable(FootFeelItemModel.class.getClassLoader());
        this.CH_right = in.readParcelable(FootFeelItemModel.class.getClassLoader());
    }

    public static final Creator<FootFeelModel> CREATOR = new Creator<FootFeelModel>() {
        @Override
        public FootFeelModel createFromParcel(Parcel source) {
            return new FootFeelModel(source);
        }

        @Override
        public FootFeelModel[] newArray(int size) {
            return new FootFeelModel[size];
        }
    };
}
