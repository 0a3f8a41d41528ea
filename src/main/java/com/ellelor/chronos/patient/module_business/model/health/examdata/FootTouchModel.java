/*
 * Pairs a left and a right FootTouchItemModel with a date string and a disability flag for each
 * side, and flattens the whole record into a Parcel. Each side is nested as its own Parcelable, so
 * its fields travel through FootTouchItemModel's writeToParcel and CREATOR. The Date field lives
 * only in memory, and the string date is what crosses a Parcel. The public no-arg constructor
 * leaves both sides null, and null sides come back from a round trip as null.
 */
package com.ellelor.chronos.patient.module_business.model.health.examdata;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class FootTouchModel implements Parcelable {
    private String             CH_date = null;
    private FootTouchItemModel CH_left = null;
    private FootTouchItemModel CH_right = null;
    /**
     * Kept apart from CH_date and never parceled. No code here keeps the two in step.
     */
    private Date date = null;
    /**
     * Each flag is written as one byte, 1 for true and 0 for false. The reader treats any non-zero
     * byte as true.
     */
    private boolean CH_left_disability = false;
    private boolean CH_right_disability = false;

    /**
     * Mirrors writeToParcel: string, then left, then right, then the left and right
     * disability flags. Each side is read with
     * FootTouchItemModel's class loader, and a side written as null comes back null.
     */
    protected FootTouchModel(Parcel in) {
        CH_date = in.readString();
        CH_left = in.readParcelable(FootTouchItemModel.class.getClassLoader());
        CH_right = in.readParcelable(FootTouchItemModel.class.getClassLoader());
        CH_left_disability = in.readByte() != 0;
        CH_right_disability = in.readByte() != 0;
    }

    /**
     * Starts with every field null or false. Callers fill in the sides, flags and dates through
     * the setters.
     */
    public FootTouchModel() {
    }

    public static final Creator<FootTouchModel> CREATOR = new Creator<FootTouchModel>() {
        @Override
        public FootTouchModel createFromParcel(Parcel in) {
            return new FootTouchModel(in);
        }

        @Override
        public FootTouchModel[] newArray(int size) {
            return new FootTouchModel[size];
        }
    };

    public String getCH_date() {
        return CH_date;
    }

    public FootTouchItemModel getCH_left() {
        return CH_left;
    }

    public FootTouchItemModel getCH_right() {
        return CH_right;
    }

    public void setCH_date(String CH_date) {
        this.CH_date = CH_date;
    }

    public void setCH_left(FootTouchItemModel CH_left) {
        this.CH_left = CH_left;
    }

    public void setCH_right(FootTouchItemModel CH_right) {
        this.CH_right = CH_right;
    }

    public Date getDate() {
        return date;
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
        // CH_date, CH_left, CH_right and both disability flags are written. After a round trip,
        // date is null.
        dest.writeString(CH_date);
        dest.writeParcelable(CH_left, flags);
        dest.writeParcelable(CH_right, flags);
        dest.writeByte((byte) (CH_left_disability ? 1 : 0));
        dest.writeByte((byte) (CH_right_disability ? 1 : 0));
    }

    public boolean isCH_left_disability() {
        return CH_left_disability;
    }

    public void setCH_left_disability(boolean CH_left_disability) {
        this.CH_left_disability = CH_left_disability;
    }

    public boolean isCH_right_disability() {
        return CH_right_disability;
    }

    public void setCH_right_disability(boolean CH_right_disability) {
        this.CH_right_disability = CH_right_disability;
    }
}
