/*
 * Holds one phone-consultation timetable as 21 int slots plus CH_uuid, V and W. Realm persists it
 * with CH_uuid as the primary key, while the Parcel constructor and writeToParcel pass it between
 * Android components. Only CH_uuid has a setter; the slots are read through per-day getters, whose
 * digit gives the period of that day.
 */
package com.ellelor.chronos.patient.model.docter;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A doctor's phone consultation timetable, stored by Realm as a link of DoctorModel (keyed by the
 * doctor's uuid) and carried in DoctorModel's Parcel. Each day has three periods; a non-zero value
 * means the doctor takes calls in that period. Same layout as DoctorWorkTimeModel.
 */
public class DoctorTelTimeModel extends RealmObject implements Parcelable {

    /**
     * As Realm's primary key, this value must be unique in the table: an object whose uuid is
     * already stored cannot be added as a second row.
     */
    @PrimaryKey
    private String CH_uuid;
    private int V;
    private int W;
    private int Mon1;
    private int Mon2;
    private int Mon3;
    private int Tue1;
    private int Tue2;
    private int Tue3;
    private int Wed1;
    private int Wed2;
    private int Wed3;
    private int Thu1;
    private int Thu2;
    private int Thu3;
    private int Fri1;
    private int Fri2;
    private int Fri3;
    private int Sat1;
    private int Sat2;
    private int Sat3;
    private int Sun1;
    private int Sun2;
    private int Sun3;

    /**
     * Realm creates instances through a public no-argument constructor, so this one must stay.
     */
    public DoctorTelTimeModel() {
    }

    /**
     * Fields are read by period, not in declaration order. After the uuid come V and W, then
     * Monday to Sunday of period 1, then period 2, then period 3, for 23 ints in all. So the 10th
     * int read is Mon2 and the 23rd is Sun3.
     */
    protected DoctorTelTimeModel(Parcel in) {
        CH_uuid = in.readString();
        V = in.readInt();
        W = in.readInt();
        Mon1 = in.readInt();
        Tue1 = in.readInt();
        Wed1 = in.readInt();
        Thu1 = in.readInt();
        Fri1 = in.readInt();
        Sat1 = in.readInt();
        Sun1 = in.readInt();
        Mon2 = in.readInt();
        Tue2 = in.readInt();
        Wed2 = in.readInt();
        Thu2 = in.readInt();
        Fri2 = in.readInt();
        Sat2 = in.readInt();
        Sun2 = in.readInt();
        Mon3 = in.readInt();
        Tue3 = in.readInt();
        Wed3 = in.readInt();
        Thu3 = in.readInt();
        Fri3 = in.readInt();
        Sat3 = in.readInt();
        Sun3 = in.readInt();
    }

    public static final Creator<DoctorTelTimeModel> CREATOR = new Creator<DoctorTelTimeModel>() {
        @Override
        public DoctorTelTimeModel createFromParcel(Parcel in) {
            return new DoctorTelTimeModel(in);
        }

        @Override
        public DoctorTelTimeModel[] newArray(int size) {
            return new DoctorTelTimeModel[size];
        }
    };

    public String getCH_uuid() {
        return CH_uuid;
    }

    public void setCH_uuid(String CH_uuid) {
        this.CH_uuid = CH_uuid;
    }

    /**
     * The digit in each getter names the period: getMon1 is Monday's first period and getSun3 is
     * Sunday's third. There are no getters for V and W.
     */
    public int getMon1() {
        return Mon1;
    }

    public int getMon2() {
        return Mon2;
    }

    public int getMon3() {
        return Mon3;
    }

    public int getTue1() {
        return Tue1;
    }

    public int getTue2() {
        return Tue2;
    }

    public int getTue3() {
        return Tue3;
    }

    public int getWed1() {
        return Wed1;
    }

    public int getWed2() {
        return Wed2;
    }

    public int getWed3() {
        return Wed3;
    }

    public int getThu1() {
        return Thu1;
    }

    public int getThu2() {
        return Thu2;
    }

    public int getThu3() {
        return Thu3;
    }

    public int getFri1() {
        return Fri1;
    }

    public int getFri2() {
        return Fri2;
    }

    public int getFri3() {
        return Fri3;
    }

    public int getSat1() {
        return Sat1;
    }

    public int getSat2() {
        return Sat2;
    }

    public int getSat3() {
        return Sat3;
    }

    public int getSun1() {
        return Sun1;
    }

    public int getSun2() {
        return Sun2;
    }

    public int getSun3() {
        return Sun3;
    }

    /**
     * 0 because nothing in the Parcel is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Mirrors the Parcel constructor exactly. An extra int written here before Mon1 without
        // the same change there would be read as Mon1, with Mon1's value read as Tue1 and every
        // later slot shifted.
        dest.writeString(CH_uuid);
        dest.writeInt(V);
        dest.writeInt(W);
        dest.writeInt(Mon1);
        dest.writeInt(Tue1);
        dest.writeInt(Wed1);
        dest.writeInt(Thu1);
        dest.writeInt(Fri1);
        dest.writeInt(Sat1);
        dest.writeInt(Sun1);
        dest.writeInt(Mon2);
        dest.writeInt(Tue2);
        dest.writeInt(Wed2);
        dest.writeInt(Thu2);
        dest.writeInt(Fri2);
        dest.writeInt(Sat2);
        dest.writeInt(Sun2);
        dest.writeInt(Mon3);
        dest.writeInt(Tue3);
        dest.writeInt(Wed3);
        dest.writeInt(Thu3);
        dest.writeInt(Fri3);
        dest.writeInt(Sat3);
        dest.writeInt(Sun3);
    }
}
