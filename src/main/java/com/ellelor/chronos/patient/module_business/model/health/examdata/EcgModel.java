/*
 * Holds one result string with its check date and passes both across components as a Parcelable,
 * with the date carried as epoch milliseconds.
 */
package com.ellelor.chronos.patient.module_business.model.health.examdata;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class EcgModel implements Parcelable {
    protected EcgModel(Parcel in) {
        CH_value = in.readString();
        CH_date = new Date(in.readLong());
    }

    public static final Creator<EcgModel> CREATOR = new Creator<EcgModel>() {
        @Override
        public EcgModel createFromParcel(Parcel in) {
            return new EcgModel(in);
        }

        @Override
        public EcgModel[] newArray(int size) {
            return new EcgModel[size];
        }
    };

    public Date getCH_date() {
        return CH_date;
    }

    public String getCH_value() {
        return CH_value;
    }

    public void setCH_date(Date CH_date) {
        this.CH_date = CH_date;
    }

    public void setCH_value(String CH_value) {
        this.CH_value = CH_value;
    }

    private String CH_value;//结果
    private Date CH_date;//检查日期

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The date goes out through getTime and comes back as a new Date of the same milliseconds, so
     * CH_date must be set before parcelling. There is no missing-date marker like the one
     * ExamItemModel uses.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(CH_value);
        dest.writeLong(CH_date.getTime());
    }
}
