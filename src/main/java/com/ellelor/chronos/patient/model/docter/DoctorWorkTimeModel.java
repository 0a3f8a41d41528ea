/*
 * Holds one stored record: a String primary key plus twenty-three int values (V, W and three
 * groups of seven weekday-named values) that Realm persists and Android can pass between
 * components as a Parcelable. The public getters and setters delegate to the realmGet$/realmSet$
 * accessors. On a Realm-managed instance, the proxy subclass Realm generates can override those
 * accessors to reach the database; on an unmanaged instance they just touch the plain fields.
 * writeToParcel and the Parcel constructor move the same fields in the same fixed order, so
 * adding, removing or reordering a field means changing both together.
 */
package com.ellelor.chronos.patient.model.docter;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.DoctorWorkTimeModelRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Implementing DoctorWorkTimeModelRealmProxyInterface means the class supplies its own
 * realmGet$/realmSet$ bodies, which are the ones in effect while the object is not managed by
 * Realm.
 */
public class DoctorWorkTimeModel extends RealmObject implements Parcelable, DoctorWorkTimeModelRealmProxyInterface {
    /**
     * Realm uses CH_uuid as the primary key, so two stored records cannot share a value; it stays
     * null until setCH_uuid or the Parcel constructor assigns one.
     */
    @PrimaryKey
    private String CH_uuid = null;
    /**
     * Every int field starts at -1, so a freshly built instance reports -1 for any value not yet
     * set; the Parcel constructor overwrites all of them with the values it reads.
     */
    private int V  = -1;
    private int W  = -1;
    private int Mon1 = -1;
    private int Tue1 = -1;
    private int Wed1 = -1;
    private int Thu1 = -1;
    private int Fri1 = -1;
    private int Sat1 = -1;
    private int Sun1 = -1;
    private int Mon2 = -1;
    private int Tue2 = -1;
    private int Wed2 = -1;
    private int Thu2 = -1;
    private int Fri2 = -1;
    private int Sat2 = -1;
    private int Sun2 = -1;
    private int Mon3 = -1;
    private int Tue3 = -1;
    private int Wed3 = -1;
    private int Thu3 = -1;
    private int Fri3 = -1;
    private int Sat3 = -1;
    private int Sun3 = -1;

    /**
     * Realm needs a public no-argument constructor to create instances itself; it keeps the field
     * defaults, a null key and -1 for every int.
     */
    public DoctorWorkTimeModel() {
    }

    /**
     * Rebuilds an unmanaged copy from a parcel written by writeToParcel, assigning the fields
     * directly rather than through the setters. Reads must follow the write order exactly: the key
     * string, then V and W, then the day values. Reading out of order does not fail, it silently
     * shifts each int into the wrong field.
     */
    protected DoctorWorkTimeModel(Parcel in) {
        CH_uuid = in.readString();
        V = in.readInt();
        W = in.readInt();
        // The day values are read group by group, all seven with suffix 1, then suffix 2, then
        // suffix 3, Monday through Sunday within each group, matching writeToParcel.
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

    /**
     * Public accessors go through realmGet$/realmSet$ instead of the fields so a managed proxy can
     * redirect them to the stored row; reading or writing the field directly would bypass that.
     */
    public int getV() {
        return realmGet$V();
    }

    public void setV(int v) {
        realmSet$V(v);
    }

    public int getW() {
        return realmGet$W();
    }

    public void setW(int w) {
        realmSet$W(w);
    }

    public int getMon1() {
        return realmGet$Mon1();
    }

    public void setMon1(int mon1) {
        realmSet$Mon1(mon1);
    }

    public int getTue1() {
        return realmGet$Tue1();
    }

    public void setTue1(int tue1) {
        realmSet$Tue1(tue1);
    }

    public int getWed1() {
        return realmGet$Wed1();
    }

    public void setWed1(int wed1) {
        realmSet$Wed1(wed1);
    }

    public int getThu1() {
        return realmGet$Thu1();
    }

    public void setThu1(int thu1) {
        realmSet$Thu1(thu1);
    }

    public int getFri1() {
        return realmGet$Fri1();
    }

    public void setFri1(int fri1) {
        realmSet$Fri1(fri1);
    }

    public int getSat1() {
        return realmGet$Sat1();
    }

    public void setSat1(int sat1) {
        realmSet$Sat1(sat1);
    }

    public int getSun1() {
        return realmGet$Sun1();
    }

    public void setSun1(int sun1) {
        realmSet$Sun1(sun1);
    }

    public int getMon2() {
        return realmGet$Mon2();
    }

    public void setMon2(int mon2) {
        realmSet$Mon2(mon2);
    }

    public int getTue2() {
        return realmGet$Tue2();
    }

    public void setTue2(int tue2) {
        realmSet$Tue2(tue2);
    }

    public int getWed2() {
        return realmGet$Wed2();
    }

    public void setWed2(int wed2) {
        realmSet$Wed2(wed2);
    }

    public int getThu2() {
        return realmGet$Thu2();
    }

    public void setThu2(int thu2) {
        realmSet$Thu2(thu2);
    }

    public int getFri2() {
        return realmGet$Fri2();
    }

    public void setFri2(int fri2) {
        realmSet$Fri2(fri2);
    }

    public int getSat2() {
        return realmGet$Sat2();
    }

    public void setSat2(int sat2) {
        realmSet$Sat2(sat2);
    }

    public int getSun2() {
        return realmGet$Sun2();
    }

    public void setSun2(int sun2) {
        realmSet$Sun2(sun2);
    }

    public int getMon3() {
        return realmGet$Mon3();
    }

    public void setMon3(int mon3) {
        realmSet$Mon3(mon3);
    }

    public int getTue3() {
        return realmGet$Tue3();
    }

    public void setTue3(int tue3) {
        realmSet$Tue3(tue3);
    }

    public int getWed3() {
        return realmGet$Wed3();
    }

    public void setWed3(int wed3) {
        realmSet$Wed3(wed3);
    }

    public int getThu3() {
        return realmGet$Thu3();
    }

    public void setThu3(int thu3) {
        realmSet$Thu3(thu3);
    }

    public int getFri3() {
        return realmGet$Fri3();
    }

    public void setFri3(int fri3) {
        realmSet$Fri3(fri3);
    }

    public int getSat3() {
        return realmGet$Sat3();
    }

    public void setSat3(int sat3) {
        realmSet$Sat3(sat3);
    }

    public int getSun3() {
        return realmGet$Sun3();
    }

    public void setSun3(int sun3) {
        realmSet$Sun3(sun3);
    }

    /**
     * The key uses the same delegation as the int values; setCH_uuid passes its argument on
     * unchanged, including null.
     */
    public String getCH_uuid() {
        return realmGet$CH_uuid();
    }

    public void setCH_uuid(String CH_uuid) {
        realmSet$CH_uuid(CH_uuid);
    }

    @Override
    public String toString() {
        // The text lists V, W and the twenty-one day values in field order, each read through its
        // realmGet$ accessor; CH_uuid is not part of it.
        return "DoctorTelTimeModel{" +
                "V=" + realmGet$V() +
                ", W=" + realmGet$W() +
                ", Mon1=" + realmGet$Mon1() +
                ", Tue1=" + realmGet$Tue1() +
                ", Wed1=" + realmGet$Wed1() +
                ", Thu1=" + realmGet$Thu1() +
                ", Fri1=" + realmGet$Fri1() +
                ", Sat1=" + realmGet$Sat1() +
                ", Sun1=" + realmGet$Sun1() +
                ", Mon2=" + realmGet$Mon2() +
                ", Tue2=" + realmGet$Tue2() +
                ", Wed2=" + realmGet$Wed2() +
                ", Thu2=" + realmGet$Thu2() +
                ", Fri2=" + realmGet$Fri2() +
                ", Sat2=" + realmGet$Sat2() +
                ", Sun2=" + realmGet$Sun2() +
                ", Mon3=" + realmGet$Mon3() +
                ", Tue3=" + realmGet$Tue3() +
                ", Wed3=" + realmGet$Wed3() +
                ", Thu3=" + realmGet$Thu3() +
                ", Fri3=" + realmGet$Fri3() +
                ", Sat3=" + realmGet$Sat3() +
                ", Sun3=" + realmGet$Sun3() +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries only a String and ints, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Values are read through realmGet$ so a managed instance writes its stored values, and
        // the receiver gets an unmanaged copy built by the Parcel constructor. The string goes
        // first because the constructor reads it first.
        dest.writeString(realmGet$CH_uuid());
        dest.writeInt(realmGet$V());
        dest.writeInt(realmGet$W());
        dest.writeInt(realmGet$Mon1());
        dest.writeInt(realmGet$Tue1());
        dest.writeInt(realmGet$Wed1());
        dest.writeInt(realmGet$Thu1());
        dest.writeInt(realmGet$Fri1());
        dest.writeInt(realmGet$Sat1());
        dest.writeInt(realmGet$Sun1());
        dest.writeInt(realmGet$Mon2());
        dest.writeInt(realmGet$Tue2());
        dest.writeInt(realmGet$Wed2());
        dest.writeInt(realmGet$Thu2());
        dest.writeInt(realmGet$Fri2());
        dest.writeInt(realmGet$Sat2());
        dest.writeInt(realmGet$Sun2());
        // The suffix-3 group is written last, Monday through Sunday, so it must also be the last
        // group read back.
        dest.writeInt(realmGet$Mon3());
        dest.writeInt(realmGet$Tue3());
        dest.writeInt(realmGet$Wed3());
        dest.writeInt(realmGet$Thu3());
        dest.writeInt(realmGet$Fri3());
        dest.writeInt(realmGet$Sat3());
        dest.writeInt(realmGet$Sun3());
    }

    /**
     * Android finds this static CREATOR field by name when unparceling, so it must stay public,
     * static and named exactly CREATOR.
     */
    public static final Creator<DoctorWorkTimeModel> CREATOR = new Creator<DoctorWorkTimeModel>() {
        @Override
        public DoctorWorkTimeModel createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor, which consumes exactly one string and
            // twenty-three ints from the current parcel position.
            return new DoctorWorkTimeModel(source);
        }

        @Override
        public DoctorWorkTimeModel[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, which Android uses when
            // unparceling a typed array of these records.
            return new DoctorWorkTimeModel[size];
        }
    };

    /**
     * These realmGet$ bodies return the plain fields and are what an unmanaged instance runs; a
     * managed proxy supplies its own versions in their place.
     */
    @Override
    public String realmGet$CH_uuid() {
        return CH_uuid;
    }

    @Override
    public int realmGet$Fri1() {
        return Fri1;
    }

    @Override
    public int realmGet$Fri2() {
        return Fri2;
    }

    @Override
    public int realmGet$Fri3() {
        return Fri3;
    }

    @Override
    public int realmGet$Mon1() {
        return Mon1;
    }

    @Override
    public int realmGet$Mon2() {
        return Mon2;
    }

    @Override
    public int realmGet$Mon3() {
        return Mon3;
    }

    @Override
    public int realmGet$Sat1() {
        return Sat1;
    }

    @Override
    public int realmGet$Sat2() {
        return Sat2;
    }

    @Override
    public int realmGet$Sat3() {
        return Sat3;
    }

    @Override
    public int realmGet$Sun1() {
        return Sun1;
    }

    @Override
    public int realmGet$Sun2() {
        return Sun2;
    }

    @Override
    public int realmGet$Sun3() {
        return Sun3;
    }

    @Override
    public int realmGet$Thu1() {
        return Thu1;
    }

    @Override
    public int realmGet$Thu2() {
        return Thu2;
    }

    @Override
    public int realmGet$Thu3() {
        return Thu3;
    }

    @Override
    public int realmGet$Tue1() {
        return Tue1;
    }

    @Override
    public int realmGet$Tue2() {
        return Tue2;
    }

    @Override
    public int realmGet$Tue3() {
        return Tue3;
    }

    /**
     * V and W are read and stored the same way as the day values, and keep their -1 default until
     * something sets them.
     */
    @Override
    public int realmGet$V() {
        return V;
    }

    @Override
    public int realmGet$W() {
        return W;
    }

    @Override
    public int realmGet$Wed1() {
        return Wed1;
    }

    @Override
    public int realmGet$Wed2() {
        return Wed2;
    }

    @Override
    public int realmGet$Wed3() {
        return Wed3;
    }

    /**
     * Each realmSet$ method stores its argument with no check, so any int (negative values, zero
     * or the -1 default) and a null key are all accepted as given.
     */
    @Override
    public void realmSet$CH_uuid(String s) {
        CH_uuid = s;
    }

    @Override
    public void realmSet$Fri1(int i) {
        Fri1 = i;
    }

    @Override
    public void realmSet$Fri2(int i) {
        Fri2 = i;
    }

    @Override
    public void realmSet$Fri3(int i) {
        Fri3 = i;
    }

    @Override
    public void realmSet$Mon1(int i) {
        Mon1 = i;
    }

    @Override
    public void realmSet$Mon2(int i) {
        Mon2 = i;
    }

    @Override
    public void realmSet$Mon3(int i) {
        Mon3 = i;
    }

    @Override
    public void realmSet$Sat1(int i) {
        Sat1 = i;
    }

    @Override
    public void realmSet$Sat2(int i) {
        Sat2 = i;
    }

    @Override
    public void realmSet$Sat3(int i) {
        Sat3 = i;
    }

    @Override
    public void realmSet$Sun1(int i) {
        Sun1 = i;
    }

    @Override
    public void realmSet$Sun2(int i) {
        Sun2 = i;
    }

    @Override
    public void realmSet$Sun3(int i) {
        Sun3 = i;
    }

    @Override
    public void realmSet$Thu1(int i) {
        Thu1 = i;
    }

    @Override
    public void realmSet$Thu2(int i) {
        Thu2 = i;
    }

    @Override
    public void realmSet$Thu3(int i) {
        Thu3 = i;
    }

    @Override
    public void realmSet$Tue1(int i) {
        Tue1 = i;
    }

    @Override
    public void realmSet$Tue2(int i) {
        Tue2 = i;
    }

    @Override
    public void realmSet$Tue3(int i) {
        Tue3 = i;
    }

    /**
     * Like the other setters, this plain assignment only updates the in-memory field; it reaches
     * the database only through a managed proxy's override.
     */
    @Override
    public void realmSet$V(int i) {
        V = i;
    }

    @Override
    public void realmSet$W(int i) {
        W = i;
    }

    @Override
    public void realmSet$Wed1(int i) {
        Wed1 = i;
    }

    @Override
    public void realmSet$Wed2(int i) {
        Wed2 = i;
    }

    @Override
    public void realmSet$Wed3(int i) {
        Wed3 = i;
    }

}
