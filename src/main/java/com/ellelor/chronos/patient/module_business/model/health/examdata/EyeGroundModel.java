/*
 * Pairs left-eye and right-eye fundus results, each an EyeGroundItemModel, with a date string, and
 * makes the pair Parcelable. writeToParcel sends left, right and CH_date in that order, and the
 * Parcel constructor reads them back in the same order.
 */
package com.ellelor.chronos.patient.module_business.model.health.examdata;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * 眼底检测结果数据集合
 */
public class EyeGroundModel implements Parcelable {

    private EyeGroundItemModel CH_left = null;
    private EyeGroundItemModel CH_right = null;
    /**
     * date is not part of the parcel. An instance rebuilt by CREATOR gets CH_date back but has
     * date null.
     */
    private Date date = null;
    private String CH_date = null;

    public String getCH_date() {
        return CH_date;
    }

    public EyeGroundItemModel getCH_left() {
        return CH_left;
    }

    public EyeGroundItemModel getCH_right() {
        return CH_right;
    }

    public Date getDate() {
        return date;
    }

    public void setCH_date(String CH_date) {
        this.CH_date = CH_date;
    }

    public void setCH_left(EyeGroundItemModel CH_left) {
        this.CH_left = CH_left;
    }

    public void setCH_right(EyeGroundItemModel CH_right) {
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
        // Each side is written with its class name, so a null side is recorded as null and read
        // back as null.
        dest.writeParcelable(this.CH_left, flags);
        dest.writeParcelable(this.CH_right, flags);
        dest.writeString(this.CH_date);
    }

    protected EyeGroundModel(Parcel in) {
        // readParcelable needs EyeGroundItemModel's class loader to resolve the class name written
        // by writeParcelable.
        this.CH_left = in.readParcelable(EyeGroundItemModel.class.getClassLoader());
        this.CH_right = in.readParcelable(EyeGroundItemModel.class.getClassLoader());
        this.CH_date = in.readString();
    }

    public static final Creator<EyeGroundModel> CREATOR = new Creator<EyeGroundModel>() {
        @Override
        public EyeGroundModel createFromParcel(Parcel source) {
            return new EyeGroundModel(source);
        }

        @Override
        public EyeGroundModel[] newArray(int size) {
            return new EyeGroundModel[size];
        }
    };
}
