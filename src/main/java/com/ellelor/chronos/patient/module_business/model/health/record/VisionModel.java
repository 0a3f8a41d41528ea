/*
 * Stores one vision check as a Realm object keyed by its date string: a Float value per eye, plus
 * Boolean naked and blurred flags per eye. The Float and Boolean fields are boxed, so each can be
 * null as well as set, giving every flag three states. All public accessors forward to a
 * realmGet$/realmSet$ pair, the only code that reads or writes the fields, so a RealmObjectProxy
 * subclass can take over storage. HealthRecordModel keeps one as a single vision link and others
 * in a history list.
 */
package com.ellelor.chronos.patient.module_business.model.health.record;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.VisionModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

@RealmClass
public class VisionModel extends RealmObject implements VisionModelRealmProxyInterface {
    /**
     * Unique per class, so there is one vision object per date string.
     */
    @PrimaryKey
    private String CH_date;              /*日期*/
    /**
     * The left and right values are independent; one eye may be null while the other is set.
     */
    private Float  CH_left;             /*左眼*/
    private Float  CH_right;            /*右眼*/
    /**
     * Boolean, not boolean, so null means the flag was never recorded, which is different from
     * false.
     */
    private Boolean CH_left_naked;        /*裸眼左眼*/
    private Boolean CH_right_naked;      /*裸眼右眼*/
    /**
     * The blurred flags are separate fields from the naked flags, so for the same eye each can
     * independently be true, false or null.
     */
    private Boolean CH_left_blurred;        /*模糊左眼*/
    private Boolean CH_right_blurred;      /*模糊右眼*/

    public VisionModel() {
        super();
        // attach a managed proxy to its Realm context
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The other six fields start at the Java default of null; only the key is reset through
        // realmSet$.
        realmSet$CH_date(null);
    }

    public String getCH_date() {
        return realmGet$CH_date();
    }

    public void setCH_date(String CH_date) {
        realmSet$CH_date( CH_date);
    }

    public Float getCH_left() {
        return realmGet$CH_left();
    }

    public void setCH_left(Float CH_left) {
        realmSet$CH_left( CH_left);
    }

    public Float getCH_right() {
        return realmGet$CH_right();
    }

    public void setCH_right(Float CH_right) {
        realmSet$CH_right( CH_right);
    }

    /**
     * Returns the boxed value, so unboxing it into a boolean throws NullPointerException when the
     * flag was never set.
     */
    public Boolean getCH_left_naked() {
        return realmGet$CH_left_naked();
    }

    public void setCH_left_naked(Boolean CH_left_naked) {
        realmSet$CH_left_naked( CH_left_naked);
    }

    public Boolean getCH_right_naked() {
        return realmGet$CH_right_naked();
    }

    public void setCH_right_naked(Boolean CH_right_naked) {
        realmSet$CH_right_naked( CH_right_naked);
    }

    public Boolean getCH_left_blurred() {
        return realmGet$CH_left_blurred();
    }

    public void setCH_left_blurred(Boolean CH_left_blurred) {
        realmSet$CH_left_blurred( CH_left_blurred);
    }

    public Boolean getCH_right_blurred() {
        return realmGet$CH_right_blurred();
    }

    public void setCH_right_blurred(Boolean CH_right_blurred) {
        realmSet$CH_right_blurred( CH_right_blurred);
    }


    @Override
    public String realmGet$CH_date() {
        return CH_date;
    }

    @Override
    public void realmSet$CH_date(String CH_date) {
        this.CH_date = CH_date;
    }

    @Override
    public Float realmGet$CH_left() {
        return CH_left;
    }

    @Override
    public void realmSet$CH_left(Float CH_left) {
        this.CH_left = CH_left;
    }

    @Override
    public Float realmGet$CH_right() {
        return CH_right;
    }

    @Override
    public void realmSet$CH_right(Float CH_right) {
        this.CH_right = CH_right;
    }

    @Override
    public Boolean realmGet$CH_left_naked() {
        return CH_left_naked;
    }

    @Override
    public void realmSet$CH_left_naked(Boolean CH_left_naked) {
        this.CH_left_naked = CH_left_naked;
    }

    @Override
    public Boolean realmGet$CH_right_naked() {
        return CH_right_naked;
    }

    @Override
    public void realmSet$CH_right_naked(Boolean CH_right_naked) {
        this.CH_right_naked = CH_right_naked;
    }

    @Override
    public Boolean realmGet$CH_left_blurred() {
        return CH_left_blurred;
    }

    @Override
    public void realmSet$CH_left_blurred(Boolean CH_left_blurred) {
        this.CH_left_blurred = CH_left_blurred;
    }

    @Override
    public Boolean realmGet$CH_right_blurred() {
        return CH_right_blurred;
    }

    @Override
    public void realmSet$CH_right_blurred(Boolean CH_right_blurred) {
        this.CH_right_blurred = CH_right_blurred;
    }



    /**
     * Prints all seven fields through realmGet$, so unrecorded flags appear as null rather than
     * false.
     */
    @Override
    public String toString() {
        return "VisionModel{" +
                ", CH_date='" + realmGet$CH_date() + '\'' +
                ", CH_left=" + realmGet$CH_left() +
                ", CH_right=" + realmGet$CH_right() +
                ", CH_left_naked=" + realmGet$CH_left_naked() +
                ", CH_right_naked=" + realmGet$CH_right_naked() +
                ", CH_left_blurred=" + realmGet$CH_left_blurred() +
                ", CH_right_blurred=" + realmGet$CH_right_blurred() +
                '}';
    }
}
