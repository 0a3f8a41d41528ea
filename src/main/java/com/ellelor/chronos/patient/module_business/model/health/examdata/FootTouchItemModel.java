/*
 * Holds one side's touch-exam result as three int codes and an optional text, and moves it across
 * Android Parcels. FootTouchModel nests one instance for each side. Fields are written and read
 * back in one fixed order, so the Parcel constructor and writeToParcel must change together.
 */
package com.ellelor.chronos.patient.module_business.model.health.examdata;

import android.os.Parcel;
import android.os.Parcelable;

public class FootTouchItemModel implements Parcelable {

    /**
     * Label tables, five entries here and three in STATUS_VALUE. Nothing in this class reads them
     * or checks that a stored code falls inside either array's bounds.
     */
    public static final String[] KY_VALUE = {"", "急性溃疡／坏疽", "溃疡愈合", "其它", "以上全无，视诊正常"};
    public static final String[] STATUS_VALUE = {"未测", "正常", "减弱"};
    
    private int    CH_ky = 0;
    private String CH_ky_info = null;
    private int CH_zbdmbd = 0;
    private int CH_jhdmbd = 0;

    /**
     * The sole constructor, and it is protected, so code outside the package and its subclasses
     * gets instances only through CREATOR. It reads int, string, int, int, the same order
     * writeToParcel writes them, and a null CH_ky_info written by writeString reads back as null.
     */
    protected FootTouchItemModel(Parcel in) {
        CH_ky = in.readInt();
        CH_ky_info = in.readString();
        CH_zbdmbd = in.readInt();
        CH_jhdmbd = in.readInt();
    }

    public static final Creator<FootTouchItemModel> CREATOR = new Creator<FootTouchItemModel>() {
        @Override
        public FootTouchItemModel createFromParcel(Parcel in) {
            return new FootTouchItemModel(in);
        }

        @Override
        public FootTouchItemModel[] newArray(int size) {
            return new FootTouchItemModel[size];
        }
    };

    public int getCH_jhdmbd() {
        return CH_jhdmbd;
    }

    public int getCH_ky() {
        return CH_ky;
    }

    public String getCH_ky_info() {
        return CH_ky_info;
    }

    public int getCH_zbdmbd() {
        return CH_zbdmbd;
    }

    public void setCH_jhdmbd(int CH_jhdmbd) {
        this.CH_jhdmbd = CH_jhdmbd;
    }

    public void setCH_ky(int CH_ky) {
        this.CH_ky = CH_ky;
    }

    public void setCH_ky_info(String CH_ky_info) {
        this.CH_ky_info = CH_ky_info;
    }

    public void setCH_zbdmbd(int CH_zbdmbd) {
        this.CH_zbdmbd = CH_zbdmbd;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(CH_ky);
        dest.writeString(CH_ky_info);
        dest.writeInt(CH_zbdmbd);
        dest.writeInt(CH_jhdmbd);
    }
}
