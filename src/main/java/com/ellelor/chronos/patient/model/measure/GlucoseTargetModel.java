/*
 * Holds two pairs of float bounds as a Realm object that can also travel in an Android Parcel: a
 * low and high pair for before meals and a low and high pair for after meals. Every public getter
 * and setter goes through the matching realmGet$/realmSet$ method. A Realm-managed proxy overrides
 * that pair to read and write the database, while an unmanaged instance just touches the plain
 * fields. Parceling writes and reads the four floats in one fixed order, so both sides must change
 * together.
 */
package com.ellelor.chronos.patient.model.measure;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.GlucoseTargetModelRealmProxyInterface;
import io.realm.RealmObject;

/*----------------Description---------------个人目标血糖值数据结构体 -----------------------
 */

public class GlucoseTargetModel extends RealmObject implements Parcelable, GlucoseTargetModelRealmProxyInterface {
    private float CH_before_meals_min = 0;             //餐前血糖下限

    private float CH_before_meals_max = 0;             //餐前血糖上限

    private float CH_after_meals_min = 0;              //餐后血糖下限

    private float CH_after_meals_max = 0;              //餐后血糖上限
    /**
     * No-argument constructor that Realm needs in order to build instances; all four bounds stay
     * at 0.
     */
    public GlucoseTargetModel()
    {

    }
    /**
     * Assigns the fields directly with no range or min/max ordering check, so (4.4f, 7.0f, 4.4f,
     * 10.0f) is stored exactly as passed.
     */
    public GlucoseTargetModel(float before_meals_min, float before_meals_max, float after_meals_min, float after_meals_max) {
        CH_before_meals_min = before_meals_min;
        CH_before_meals_max = before_meals_max;
        CH_after_meals_min = after_meals_min;
        CH_after_meals_max = after_meals_max;
    }

    /**
     * Reads the floats in the order writeToParcel wrote them: before-min, before-max, after-min,
     * after-max. All four have the same type, so swapping two lines on either side would silently
     * exchange bounds rather than fail. The result is a fresh, unmanaged object.
     */
    protected GlucoseTargetModel(Parcel in) {
        CH_before_meals_min = in.readFloat();
        CH_before_meals_max = in.readFloat();
        CH_after_meals_min = in.readFloat();
        CH_after_meals_max = in.readFloat();
    }

    /**
     * Android's Parcel code finds this Creator by its public static name; MeasureInfoModle relies
     * on it when it unparcels its nested target.
     */
    public static final Creator<GlucoseTargetModel> CREATOR = new Creator<GlucoseTargetModel>() {
        @Override
        public GlucoseTargetModel createFromParcel(Parcel in) {
            return new GlucoseTargetModel(in);
        }

        @Override
        public GlucoseTargetModel[] newArray(int size) {
            return new GlucoseTargetModel[size];
        }
    };

    public float getCH_before_meals_min() {
        return realmGet$CH_before_meals_min();
    }

    public void setCH_before_meals_min(float before_meals_min) {
        realmSet$CH_before_meals_min(before_meals_min);
    }

    public float getCH_before_meals_max() {
        return realmGet$CH_before_meals_max();
    }

    public void setCH_before_meals_max(float before_meals_max) {
        realmSet$CH_before_meals_max(before_meals_max);
    }

    public float getCH_after_meals_min() {
        return realmGet$CH_after_meals_min();
    }

    public void setCH_after_meals_min(float after_meals_min) {
        realmSet$CH_after_meals_min(after_meals_min);
    }

    public float getCH_after_meals_max() {
        return realmGet$CH_after_meals_max();
    }

    public void setCH_after_meals_max(float after_meals_max) {
        realmSet$CH_after_meals_max(after_meals_max);
    }

    @Override
    public int describeContents() {
        // Zero, because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Reads through realmGet$ rather than the fields, so a managed proxy parcels the values it
        // has stored.
        dest.writeFloat(realmGet$CH_before_meals_min());
        dest.writeFloat(realmGet$CH_before_meals_max());
        dest.writeFloat(realmGet$CH_after_meals_min());
        dest.writeFloat(realmGet$CH_after_meals_max());
    }

    @Override
    public float realmGet$CH_after_meals_max() {
        return CH_after_meals_max;
    }

    @Override
    public float realmGet$CH_after_meals_min() {
        return CH_after_meals_min;
    }

    @Override
    public float realmGet$CH_before_meals_max() {
        return CH_before_meals_max;
    }

    @Override
    public float realmGet$CH_before_meals_min() {
        return CH_before_meals_min;
    }

    @Override
    public void realmSet$CH_after_meals_max(float after_meals_max) {
        CH_after_meals_max = after_meals_max;
    }

    @Override
    public void realmSet$CH_after_meals_min(float after_meals_min) {
        CH_after_meals_min = after_meals_min;
    }

    @Override
    public void realmSet$CH_before_meals_max(float before_meals_max) {
        CH_before_meals_max = before_meals_max;
    }

    @Override
    public void realmSet$CH_before_meals_min(float before_meals_min) {
        CH_before_meals_min = before_meals_min;
    }
}
