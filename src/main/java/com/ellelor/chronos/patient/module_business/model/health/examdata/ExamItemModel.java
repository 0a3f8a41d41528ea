/*
 * Stores one lab result entry (sheet and item ids, result value, status, unit, reference range and
 * test date) and moves it across components as a Parcelable. The constructor reads two ints, four
 * strings and a long in the same order writeToParcel writes them. A sentinel long stands in for a
 * missing date.
 */
package com.ellelor.chronos.patient.module_business.model.health.examdata;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class ExamItemModel implements Parcelable {
    protected ExamItemModel(Parcel in) {
        CH_jydbh = in.readInt();
        CH_jyxmbm = in.readInt();
        CH_shjg = in.readString();
        CH_jgzt = in.readString();
        CH_DW = in.readString();
        CH_CKZ = in.readString();
        // Long.MIN_VALUE marks a missing date
        long time = in.readLong();
        // A date of exactly Long.MIN_VALUE milliseconds would come back as null. A date at 0 ms
        // (the epoch) survives as a Date, because 0 is not the marker.
        CH_jyrq = time == Long.MIN_VALUE ? null : new Date(time);
    }

    public static final Creator<ExamItemModel> CREATOR = new Creator<ExamItemModel>() {
        @Override
        public ExamItemModel createFromParcel(Parcel in) {
            return new ExamItemModel(in);
        }

        @Override
        public ExamItemModel[] newArray(int size) {
            return new ExamItemModel[size];
        }
    };

    public String getCH_CKZ() {
        return CH_CKZ;
    }

    public String getCH_DW() {
        return CH_DW;
    }

    public String getCH_jgzt() {
        return CH_jgzt;
    }

    public int getCH_jydbh() {
        return CH_jydbh;
    }

    public Date getCH_jyrq() {
        return CH_jyrq;
    }

    public int getCH_jyxmbm() {
        return CH_jyxmbm;
    }

    public String getCH_shjg() {
        return CH_shjg;
    }

    public void setCH_CKZ(String CH_CKZ) {
        this.CH_CKZ = CH_CKZ;
    }

    public void setCH_DW(String CH_DW) {
        this.CH_DW = CH_DW;
    }

    public void setCH_jgzt(String CH_jgzt) {
        this.CH_jgzt = CH_jgzt;
    }

    public void setCH_jydbh(int CH_jydbh) {
        this.CH_jydbh = CH_jydbh;
    }

    public void setCH_jyrq(Date CH_jyrq) {
        this.CH_jyrq = CH_jyrq;
    }

    public void setCH_jyxmbm(int CH_jyxmbm) {
        this.CH_jyxmbm = CH_jyxmbm;
    }

    public void setCH_shjg(String CH_shjg) {
        this.CH_shjg = CH_shjg;
    }

    /**
     * The -1 ids and empty strings are only initial values, and the constructor overwrites them
     * all. A string that was null when written is read back as null, not as "".
     */
    private int CH_jydbh = -1;//检验单ID
    private int CH_jyxmbm = -1;//项目编码
    private Date CH_jyrq = null;//检验日期
    private String CH_shjg = "";//数值结果
    private String CH_jgzt = "";//结果状态
    private String CH_DW = "";//单位
    private String CH_CKZ = "";//参考值

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(CH_jydbh);
        dest.writeInt(CH_jyxmbm);
        dest.writeString(CH_shjg);
        dest.writeString(CH_jgzt);
        dest.writeString(CH_DW);
        dest.writeString(CH_CKZ);
        // Writing Long.MIN_VALUE for a null date keeps the layout at exactly one long either way,
        // so the reader always reads the same number of values.
        if (CH_jyrq != null) {
            dest.writeLong(CH_jyrq.getTime());
        } else {
            dest.writeLong(Long.MIN_VALUE);
        }
    }
}
