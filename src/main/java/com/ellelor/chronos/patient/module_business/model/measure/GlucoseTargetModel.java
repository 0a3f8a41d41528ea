/*
 * Holds four float glucose target bounds (before and after meals, each a minimum and a maximum) as
 * a Realm-storable object that can also be passed in an Android Parcel or by Java serialization.
 * The public getters and setters, the constructors, the parcel code, equals, hashCode and toString
 * all reach the values only through the realmGet$ and realmSet$ pairs, so a Realm proxy subclass
 * that overrides those pairs sees every read and write. The parcel writer and the parcel
 * constructor must keep the same field order. copy() gives a fresh instance that holds the current
 * values.
 */
package com.ellelor.chronos.patient.module_business.model.measure;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_ellelor_chronos_patient_module_business_model_measure_GlucoseTargetModelRealmProxyInterface;

import java.io.Serializable;

public class GlucoseTargetModel
        extends RealmObject
        implements Parcelable, Serializable, com_ellelor_chronos_patient_module_business_model_measure_GlucoseTargetModelRealmProxyInterface {

    /**
     * Rebuilds instances from a parcel by passing it to the protected parcel constructor; newArray
     * only allocates an array of the requested size whose slots are all null.
     */
    public static final Parcelable.Creator<GlucoseTargetModel> CREATOR = new Parcelable.Creator<GlucoseTargetModel>() {
        @Override
        public GlucoseTargetModel createFromParcel(Parcel source) {
            return new GlucoseTargetModel(source);
        }

        @Override
        public GlucoseTargetModel[] newArray(int size) {
            return new GlucoseTargetModel[size];
        }
    };
    /**
     * Backing fields, touched only by the realmGet$/realmSet$ methods at the end of the class;
     * every other member goes through those methods.
     */
    private float CH_before_meals_min;  //餐前最小目标值
    private float CH_before_meals_max;  //餐前最大目标值
    private float CH_after_meals_min;   //餐后最小目标值
    private float CH_after_meals_max;   //餐后最大目标值

    /**
     * When this instance is a Realm proxy, its object context is injected first; then all four
     * bounds are zeroed through the realmSet$ methods, the same path a proxy overrides.
     */
    public GlucoseTargetModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$CH_before_meals_min(0);
        realmSet$CH_before_meals_max(0);
        realmSet$CH_after_meals_min(0);
        realmSet$CH_after_meals_max(0);
    }

    /**
     * Starts from the same all-zero state as the no-argument constructor, then overwrites each
     * bound with its argument.
     */
    public GlucoseTargetModel(float CH_before_meals_min, float CH_before_meals_max,
                              float CH_after_meals_min, float CH_after_meals_max) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$CH_before_meals_min(0);
        realmSet$CH_before_meals_max(0);
        realmSet$CH_after_meals_min(0);
        realmSet$CH_after_meals_max(0);
        realmSet$CH_before_meals_min(CH_before_meals_min);
        realmSet$CH_before_meals_max(CH_before_meals_max);
        realmSet$CH_after_meals_min(CH_after_meals_min);
        realmSet$CH_after_meals_max(CH_after_meals_max);
    }

    /**
     * Reads four floats in exactly the order writeToParcel writes them: before-meal min,
     * before-meal max, after-meal min, after-meal max. If one side is reordered, bounds are
     * swapped silently, e.g. a before-meal min of 4.0 and max of 7.0 would come back as min 7.0
     * and max 4.0.
     */
    protected GlucoseTargetModel(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$CH_before_meals_min(0);
        realmSet$CH_before_meals_max(0);
        realmSet$CH_after_meals_min(0);
        realmSet$CH_after_meals_max(0);
        realmSet$CH_before_meals_min(in.readFloat());
        realmSet$CH_before_meals_max(in.readFloat());
        realmSet$CH_after_meals_min(in.readFloat());
        realmSet$CH_after_meals_max(in.readFloat());
    }

    /**
     * Builds a new instance with the no-argument constructor and copies the four current values
     * through the public getters, so the result is a separate object with equal values, and
     * changing it leaves this one as it was.
     */
    public GlucoseTargetModel copy() {
        GlucoseTargetModel newModle = new GlucoseTargetModel();
        newModle.setCH_before_meals_min(this.getCH_before_meals_min());    //餐前最小目标值
        newModle.setCH_before_meals_max(this.getCH_before_meals_max());   //餐前最大目标值
        newModle.setCH_after_meals_min(this.getCH_after_meals_min());    //餐后最小目标值
        newModle.setCH_after_meals_max(this.getCH_after_meals_max());  //餐后最大目标值
        return newModle;
    }

    /**
     * Returns 0 because the parcel carries only four floats and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(realmGet$CH_before_meals_min());
        dest.writeFloat(realmGet$CH_before_meals_max());
        dest.writeFloat(realmGet$CH_after_meals_min());
        dest.writeFloat(realmGet$CH_after_meals_max());
    }

    /**
     * Compares the bounds with Float.compare, so two NaN values count as equal while 0.0f and
     * -0.0f count as different; the instanceof test also accepts subclasses such as a Realm proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GlucoseTargetModel)) {
            return false;
        }
        GlucoseTargetModel that = (GlucoseTargetModel) o;

        if (Float.compare(that.realmGet$CH_before_meals_min(), realmGet$CH_before_meals_min()) != 0) {
            return false;
        }
        if (Float.compare(that.realmGet$CH_before_meals_max(), realmGet$CH_before_meals_max()) != 0) {
            return false;
        }
        if (Float.compare(that.realmGet$CH_after_meals_min(), realmGet$CH_after_meals_min()) != 0) {
            return false;
        }
        return Float.compare(that.realmGet$CH_after_meals_max(), realmGet$CH_after_meals_max()) == 0;
    }

    /**
     * Chains the four bounds with multiplier 31, and a zero bound contributes 0. Because -0.0f !=
     * +0.0f is false, -0.0f also contributes 0. Example: all four bounds at zero give a hash of 0.
     * The int arithmetic may wrap around.
     */
    @Override
    public int hashCode() {
        int result = realmGet$CH_before_meals_min() != +0.0f ? Float.floatToIntBits(realmGet$CH_before_meals_min()) : 0;
        result = 31 * result + (realmGet$CH_before_meals_max() != +0.0f ? Float.floatToIntBits(realmGet$CH_before_meals_max()) : 0);
        result = 31 * result + (realmGet$CH_after_meals_min() != +0.0f ? Float.floatToIntBits(realmGet$CH_after_meals_min()) : 0);
        result = 31 * result + (realmGet$CH_after_meals_max() != +0.0f ? Float.floatToIntBits(realmGet$CH_after_meals_max()) : 0);
        return result;
    }

    @Override
    public String toString() {
        return "GlucoseTargetModel{" +
                "CH_before_meals_min=" + realmGet$CH_before_meals_min() +
                ", CH_before_meals_max=" + realmGet$CH_before_meals_max() +
                ", CH_after_meals_min=" + realmGet$CH_after_meals_min() +
                ", CH_after_meals_max=" + realmGet$CH_after_meals_max() +
                '}';
    }

    /**
     * Public accessors delegate to the realm pair rather than the fields, so they act the same on
     * a plain instance and on a proxy that overrides that pair.
     */
    public float getCH_before_meals_min() {
        return realmGet$CH_before_meals_min();
    }

    public void setCH_before_meals_min(float CH_before_meals_min) {
        realmSet$CH_before_meals_min(CH_before_meals_min);
    }

    public float getCH_before_meals_max() {
        return realmGet$CH_before_meals_max();
    }

    public void setCH_before_meals_max(float CH_before_meals_max) {
        realmSet$CH_before_meals_max(CH_before_meals_max);
    }

    public float getCH_after_meals_min() {
        return realmGet$CH_after_meals_min();
    }

    public void setCH_after_meals_min(float CH_after_meals_min) {
        realmSet$CH_after_meals_min(CH_after_meals_min);
    }

    public float getCH_after_meals_max() {
        return realmGet$CH_after_meals_max();
    }

    public void setCH_after_meals_max(float CH_after_meals_max) {
        realmSet$CH_after_meals_max(CH_after_meals_max);
    }

    @Override
    public float realmGet$CH_before_meals_min() {
        return CH_before_meals_min;
    }

    @Override
    public void realmSet$CH_before_meals_min(float value) {
        this.CH_before_meals_min = value;
    }

    @Override
    public float realmGet$CH_before_meals_max() {
        return CH_before_meals_max;
    }

    @Override
    public void realmSet$CH_before_meals_max(float value) {
        this.CH_before_meals_max = value;
    }

    @Override
    public float realmGet$CH_after_meals_min() {
        return CH_after_meals_min;
    }

    @Override
    public void realmSet$CH_after_meals_min(float value) {
        this.CH_after_meals_min = value;
    }

    @Override
    public float realmGet$CH_after_meals_max() {
        return CH_after_meals_max;
    }

    @Override
    public void realmSet$CH_after_meals_max(float value) {
        this.CH_after_meals_max = value;
    }
}
