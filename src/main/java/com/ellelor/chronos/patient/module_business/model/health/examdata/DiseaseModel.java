/*
 * Keeps a set of int markers for diagnosed conditions, plus a free-text description for the
 * "other" case, and carries them across Android components as a Parcelable. Instances come from a
 * Parcel via CREATOR. writeToParcel writes the 11 ints followed by the CH_other string, and the
 * constructor reads them back in that same sequence.
 */
package com.ellelor.chronos.patient.module_business.model.health.examdata;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The read order here is the wire format. The single string comes last, so it must stay after all
 * the ints on both sides, or readString would consume int data.
 */
public class DiseaseModel implements Parcelable {
    protected DiseaseModel(Parcel in) {
        CH_is_none = in.readInt();
        CH_is_gxy = in.readInt();
        CH_is_gbjb = in.readInt();
        CH_is_szb = in.readInt();
        CH_is_gxz = in.readInt();
        CH_is_xc = in.readInt();
        CH_is_tf = in.readInt();
        CH_is_fjh = in.readInt();
        CH_is_jzxjb = in.readInt();
        CH_is_zl = in.readInt();
        CH_is_other = in.readInt();
        // readString returns null when null was written, so a missing description survives the
        // round trip as null rather than turning into an empty string.
        CH_other = in.readString();
    }

    public static final Creator<DiseaseModel> CREATOR = new Creator<DiseaseModel>() {
        @Override
        public DiseaseModel createFromParcel(Parcel in) {
            return new DiseaseModel(in);
        }

        @Override
        public DiseaseModel[] newArray(int size) {
            return new DiseaseModel[size];
        }
    };

    public int getCH_is_fjh() {
        return CH_is_fjh;
    }

    public int getCH_is_gbjb() {
        return CH_is_gbjb;
    }

    public int getCH_is_gxy() {
        return CH_is_gxy;
    }

    public int getCH_is_gxz() {
        return CH_is_gxz;
    }

    public int getCH_is_jzxjb() {
        return CH_is_jzxjb;
    }

    public int getCH_is_none() {
        return CH_is_none;
    }

    public int getCH_is_other() {
        return CH_is_other;
    }

    public int getCH_is_szb() {
        return CH_is_szb;
    }

    public int getCH_is_tf() {
        return CH_is_tf;
    }

    public int getCH_is_xc() {
        return CH_is_xc;
    }

    public int getCH_is_zl() {
        return CH_is_zl;
    }

    public String getCH_other() {
        return CH_other;
    }

    public void setCH_is_fjh(int CH_is_fjh) {
        this.CH_is_fjh = CH_is_fjh;
    }

    public void setCH_is_gbjb(int CH_is_gbjb) {
        this.CH_is_gbjb = CH_is_gbjb;
    }

    public void setCH_is_gxy(int CH_is_gxy) {
        this.CH_is_gxy = CH_is_gxy;
    }

    public void setCH_is_gxz(int CH_is_gxz) {
        this.CH_is_gxz = CH_is_gxz;
    }

    public void setCH_is_jzxjb(int CH_is_jzxjb) {
        this.CH_is_jzxjb = CH_is_jzxjb;
    }

    public void setCH_is_none(int CH_is_none) {
        this.CH_is_none = CH_is_none;
    }

    public void setCH_is_other(int CH_is_other) {
        this.CH_is_other = CH_is_other;
    }

    public void setCH_is_szb(int CH_is_szb) {
        this.CH_is_szb = CH_is_szb;
    }

    public void setCH_is_tf(int CH_is_tf) {
        this.CH_is_tf = CH_is_tf;
    }

    public void setCH_is_xc(int CH_is_xc) {
        this.CH_is_xc = CH_is_xc;
    }

    public void setCH_is_zl(int CH_is_zl) {
        this.CH_is_zl = CH_is_zl;
    }

    public void setCH_other(String CH_other) {
        this.CH_other = CH_other;
    }

    /**
     * The class keeps no link between the markers. Setting CH_is_none changes no other field, and
     * CH_other is stored independently of CH_is_other.
     */
    private int CH_is_none = 0;//无
    private int CH_is_gxy = 0;//高血压病
    private int CH_is_gbjb = 0;
    private int CH_is_szb = 0;//肾脏病
    private int CH_is_gxz = 0;//高血脂
    private int CH_is_xc = 0;
    private int CH_is_tf = 0;
    private int CH_is_fjh = 0;
    private int CH_is_jzxjb = 0;
    private int CH_is_zl = 0;
    private int CH_is_other = 0;//其它
    private String CH_other = null;//其它内容

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order (none, gxy, gbjb, szb, gxz, xc, tf, fjh, jzxjb, zl, other, then the text) follows
     * the field declarations, not the alphabetical getter order. What matters is that it matches
     * the constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(CH_is_none);
        dest.writeInt(CH_is_gxy);
        dest.writeInt(CH_is_gbjb);
        dest.writeInt(CH_is_szb);
        dest.writeInt(CH_is_gxz);
        dest.writeInt(CH_is_xc);
        dest.writeInt(CH_is_tf);
        dest.writeInt(CH_is_fjh);
        dest.writeInt(CH_is_jzxjb);
        dest.writeInt(CH_is_zl);
        dest.writeInt(CH_is_other);
        dest.writeString(CH_other);
    }
}
