/*
 * Holds one eye's fundus findings, an integer CH_swm and five boolean flags, and flattens them to
 * a Parcel as one int followed by five bytes. The class's only constructor takes a Parcel, so new
 * instances come through CREATOR, and setters adjust them afterwards.
 */
package com.ellelor.chronos.patient.module_business.model.health.examdata;

import android.os.Parcel;
import android.os.Parcelable;

public class EyeGroundItemModel implements Parcelable {

    /**
     * Five display labels. The four non-empty ones name diabetic retinopathy stages, from
     * non-proliferative through pre-proliferative and proliferative to late.
     */
    public static final String[] SWM_VALUE=new String[]{"","非增殖期视网膜病变",
            "增殖期前期视网膜病变","增殖期视网膜病变","晚期糖尿病视网膜病变"};

    /**
     * CH_swm starts at 0, and setCH_swm applies no range check, so any int can be stored and
     * parcelled.
     */
    private int CH_swm =0;
    private boolean CH_hbb =false;
    private boolean CH_gng =false;
    private boolean CH_bnz =false;
    private boolean CH_qgy =false;
    private boolean CH_none =false;

    public boolean isCH_bnz() {
        return CH_bnz;
    }

    public boolean isCH_gng() {
        return CH_gng;
    }

    public boolean isCH_hbb() {
        return CH_hbb;
    }

    public boolean isCH_none() {
        return CH_none;
    }

    public int getCH_swm() {
        return CH_swm;
    }

    public boolean isCH_qgy() {
        return CH_qgy;
    }

    public void setCH_bnz(boolean CH_bnz) {
        this.CH_bnz = CH_bnz;
    }

    public void setCH_gng(boolean CH_gng) {
        this.CH_gng = CH_gng;
    }

    public void setCH_hbb(boolean CH_hbb) {
        this.CH_hbb = CH_hbb;
    }

    public void setCH_none(boolean CH_none) {
        this.CH_none = CH_none;
    }

    public void setCH_qgy(boolean CH_qgy) {
        this.CH_qgy = CH_qgy;
    }

    public void setCH_swm(int CH_swm) {
        this.CH_swm = CH_swm;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.CH_swm);
        // Each boolean goes out as one byte, 1 for true and 0 for false. The reader maps any
        // nonzero byte back to true.
        dest.writeByte(this.CH_hbb ? (byte) 1 : (byte) 0);
        dest.writeByte(this.CH_gng ? (byte) 1 : (byte) 0);
        dest.writeByte(this.CH_bnz ? (byte) 1 : (byte) 0);
        dest.writeByte(this.CH_qgy ? (byte) 1 : (byte) 0);
        dest.writeByte(this.CH_none ? (byte) 1 : (byte) 0);
    }

    protected EyeGroundItemModel(Parcel in) {
        // The read order must match writeToParcel: the int first, then CH_hbb, CH_gng, CH_bnz,
        // CH_qgy and CH_none. Reading a byte where the int belongs would misalign every later
        // value.
        this.CH_swm = in.readInt();
        this.CH_hbb = in.readByte() != 0;
        this.CH_gng = in.readByte() != 0;
        this.CH_bnz = in.readByte() != 0;
        this.CH_qgy = in.readByte() != 0;
        this.CH_none = in.readByte() != 0;
    }

    public static final Creator<EyeGroundItemModel> CREATOR = new Creator<EyeGroundItemModel>() {
        @Override
        public EyeGroundItemModel createFromParcel(Parcel source) {
            return new EyeGroundItemModel(source);
        }

        @Override
        public EyeGroundItemModel[] newArray(int size) {
            return new EyeGroundItemModel[size];
        }
    };
}
