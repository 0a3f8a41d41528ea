/*
 * Parcelable body measurement with height, weight, waist and hip as floats, an int type and a
 * Date. The float fields start at 0 and the date at null, and the setters fill them. writeToParcel
 * sends four floats, the int and the date as epoch milliseconds, and the Parcel constructor reads
 * them back in that order.
 */
package com.ellelor.chronos.patient.module_business.model.health.examdata;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class BodyInfoModel implements Parcelable {
    private float CH_height;
    private float CH_weight;
    private float CH_waist;
    private float CH_hip;
    /**
     * An int with no range checks; it is carried through the parcel unchanged between the hip
     * value and the date.
     */
    private int type;
    /**
     * Stays null until setCH_date runs, and writeToParcel needs it set because it calls getTime on
     * it.
     */
    private Date CH_date = null;

    public float getCH_height() {return CH_height;}

    public float getCH_weight() {return CH_weight;}

    public float getCH_waist() {return CH_waist;}

    public float getCH_hip() {return CH_hip;}

    public Date getCH_date() {return CH_date;}

    public int getType() {return type;}

    public void setType(int type) {this.type = type;}

    public void setCH_height(float value) {
        this.CH_height = value;
    }

    public void setCH_weight(float value) {
        this.CH_weight = value;
    }

    public void setCH_waist(float CH_waist) {this.CH_waist = CH_waist;}

    public void setCH_hip(float CH_hip) {this.CH_hip = CH_hip;}

    public void setCH_date(Date CH_date) {this.CH_date = CH_date;}

    @Override
    public int describeContents() {return 0;}

    /**
     * Fixed sequence: height, weight, waist, hip as floats, then type, then the date as a long
     * from getTime.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.CH_height);
        dest.writeFloat(this.CH_weight);
        dest.writeFloat(this.CH_waist);
        dest.writeFloat(this.CH_hip);
        dest.writeInt(this.type);
        dest.writeLong(this.CH_date.getTime());
    }

    /**
     * Reads in the write order; a stored epoch value such as 0L comes back as a Date at the epoch,
     * not as null.
     */
    protected BodyInfoModel(Parcel in) {
        this.CH_height = in.readFloat();
        this.CH_weight = in.readFloat();
        this.CH_waist = in.readFloat();
        this.CH_hip = in.readFloat();
        this.type = in.readInt();
        this.CH_date = new Date(in.readLong());
    }

    public static final Creator<BodyInfoModel> CREATOR = new Creator<BodyInfoModel>() {
        @Override
        public BodyInfoModel createFromParcel(Parcel source) {
            return new BodyInfoModel(source);
        }

        @Override
        public BodyInfoModel[] newArray(int size) {
            return new BodyInfoModel[size];
        }
    };
}
