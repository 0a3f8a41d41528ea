/*
 * Holds six integer results for one foot and flattens them to a Parcel as six ints. The class's
 * only constructor reads from a Parcel, so instances come through CREATOR. The write side and the
 * read side both use the order CH_yc, CH_zc, CH_xws, CH_wd, CH_xfs, CH_zfs.
 */
package com.ellelor.chronos.patient.module_business.model.health.examdata;

import android.os.Parcel;
import android.os.Parcelable;

public class FootFeelItemModel implements Parcelable{

    /**
     * All six values default to 0, and the setters accept any int.
     */
    private int CH_yc=0;
    private int CH_zc=0;
    private int CH_xws=0;
    private int CH_wd=0;
    private int CH_xfs=0;
    private int CH_zfs=0;

    protected FootFeelItemModel(Parcel in) {
        // Reads must follow writeToParcel's order exactly. The parcel has no field tags, so
        // reordering either side shifts values into the wrong fields with no error.
        this.CH_yc = in.readInt();
        this.CH_zc = in.readInt();
        this.CH_xws = in.readInt();
        this.CH_wd = in.readInt();
        this.CH_xfs = in.readInt();
        this.CH_zfs = in.readInt();
    }

    public int getCH_wd() {
        return CH_wd;
    }

    public int getCH_xfs() {
        return CH_xfs;
    }

    public int getCH_xws() {
        return CH_xws;
    }

    public int getCH_yc() {
        return CH_yc;
    }

    public int getCH_zc() {
        return CH_zc;
    }

    public int getCH_zfs() {
        return CH_zfs;
    }

    public void setCH_wd(int CH_wd) {
        this.CH_wd = CH_wd;
    }

    public void setCH_xfs(int CH_xfs) {
        this.CH_xfs = CH_xfs;
    }

    public void setCH_xws(int CH_xws) {
        this.CH_xws = CH_xws;
    }

    public void setCH_yc(int CH_yc) {
        this.CH_yc = CH_yc;
    }

    public void setCH_zc(int CH_zc) {
        this.CH_zc = CH_zc;
    }

    public void setCH_zfs(int CH_zfs) {
        this.CH_zfs = CH_zfs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each value is a 4-byte int, so one item always takes 6 × 4 = 24 bytes of parcel data.
        dest.writeInt(this.CH_yc);
        dest.writeInt(this.CH_zc);
        dest.writeInt(this.CH_xws);
        dest.writeInt(this.CH_wd);
        dest.writeInt(this.CH_xfs);
        dest.writeInt(this.CH_zfs);
    }

    public static final Creator<FootFeelItemModel> CREATOR = new Creator<FootFeelItemModel>() {
        @Override
        public FootFeelItemModel createFromParcel(Parcel source) {
            return new FootFeelItemModel(source);
        }

        @Override
        public FootFeelItemModel[] newArray(int size) {
            return new FootFeelItemModel[size];
        }
    };
}
