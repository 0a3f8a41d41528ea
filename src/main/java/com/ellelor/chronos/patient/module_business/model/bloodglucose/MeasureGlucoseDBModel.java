/*
 * Stores one blood-glucose submission locally through Realm, keyed by offlineId, with the reading
 * bg, its measurement time, a category string, four float bounds and three device and phone
 * identifiers. Every public getter and setter calls the matching realmGet$ or realmSet$ method
 * instead of touching the field. On a plain instance the values therefore live in the Java fields,
 * while on a managed proxy the overriding accessors read and write the stored record. The
 * constructor fills the three identifier strings with empty text, and toString reads through the
 * same accessors.
 */
package com.ellelor.chronos.patient.module_business.model.bloodglucose;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;
import io.realm.MeasureGlucoseDBModelRealmProxyInterface;

import java.util.Date;

/**
 * @ClassName:MeasureGlucoseDBModel
 * @Describe: 血糖提交到数据库模型
 */
@RealmClass
public class MeasureGlucoseDBModel extends RealmObject implements MeasureGlucoseDBModelRealmProxyInterface {
    /**
     * Primary key: Realm keeps one stored object per offlineId value, so saving a second object
     * with the same id fails on a plain insert, or replaces the first on an update-style copy. The
     * constructor gives it no default, so callers set it before storing.
     */
    @PrimaryKey
    private String offlineId;
    /**
     * The reading is kept exactly as the caller sets it; with no setter call it stays 0.0f, as do
     * the four bound fields below.
     */
    private float bg;
    private Date measured_at;
    private String category;
    /**
     * beforeMin, beforeMax, afterMin and afterMax are independent floats; nothing here checks that
     * a min lies below its max.
     */
    private float beforeMin;
    private float beforeMax;
    private float afterMin;
    private float afterMax;
    /**
     * These three identifiers get empty text in the constructor, so an object built here and never
     * assigned carries "" for them rather than null.
     */
    private String mac_id;
    private String phone_id;
    private String device_type;

    public MeasureGlucoseDBModel() {
        // On a managed proxy the object context is injected first, because the default values set
        // below go through the proxy's overridden setters, which need that context. On a plain
        // instance this branch is skipped and the setters just assign the fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$mac_id("");
        realmSet$phone_id("");
        realmSet$device_type("");
    }

    public String getOfflineId() {
        // Reads through realmGet$ rather than the field because a managed proxy keeps its values
        // in the stored record, not in these Java fields; every getter and setter below follows
        // the same rule.
        return realmGet$offlineId();
    }

    //---------------------------下面写 getter 和 setter----------------------------

    public void setOfflineId(String offlineId) {
        realmSet$offlineId(offlineId);
    }

    public float getBg() {
        return realmGet$bg();
    }

    public void setBg(float bg) {
        realmSet$bg(bg);
    }

    public Date getMeasured_at() {
        return realmGet$measured_at();
    }

    public void setMeasured_at(Date measured_at) {
        realmSet$measured_at(measured_at);
    }

    public String getCategory() {
        return realmGet$category();
    }

    public void setCategory(String category) {
        realmSet$category(category);
    }

    public float getBeforeMin() {
        return realmGet$beforeMin();
    }

    public void setBeforeMin(float beforeMin) {
        realmSet$beforeMin(beforeMin);
    }

    public float getBeforeMax() {
        return realmGet$beforeMax();
    }

    public void setBeforeMax(float beforeMax) {
        realmSet$beforeMax(beforeMax);
    }

    public float getAfterMin() {
        return realmGet$afterMin();
    }

    public void setAfterMin(float afterMin) {
        realmSet$afterMin(afterMin);
    }

    public float getAfterMax() {
        return realmGet$afterMax();
    }

    public void setAfterMax(float afterMax) {
        realmSet$afterMax(afterMax);
    }

    public String getMac_id() {
        return realmGet$mac_id();
    }

    public void setMac_id(String mac_id) {
        realmSet$mac_id(mac_id);
    }

    public String getPhone_id() {
        return realmGet$phone_id();
    }

    public void setPhone_id(String phone_id) {
        realmSet$phone_id(phone_id);
    }

    public String getDevice_type() {
        return realmGet$device_type();
    }

    public void setDevice_type(String device_type) {
        realmSet$device_type(device_type);
    }

    // Realm proxy accessors; managed proxies override these
    @Override
    public float realmGet$afterMax() {
        return afterMax;
    }

    @Override
    public float realmGet$afterMin() {
        return afterMin;
    }

    @Override
    public float realmGet$beforeMax() {
        return beforeMax;
    }

    @Override
    public float realmGet$beforeMin() {
        return beforeMin;
    }

    @Override
    public float realmGet$bg() {
        return bg;
    }

    @Override
    public String realmGet$category() {
        return category;
    }

    @Override
    public String realmGet$device_type() {
        return device_type;
    }

    @Override
    public String realmGet$mac_id() {
        return mac_id;
    }

    @Override
    public Date realmGet$measured_at() {
        return measured_at;
    }

    @Override
    public String realmGet$offlineId() {
        return offlineId;
    }

    @Override
    public String realmGet$phone_id() {
        return phone_id;
    }

    @Override
    public void realmSet$afterMax(float afterMax) {
        this.afterMax = afterMax;
    }

    @Override
    public void realmSet$afterMin(float afterMin) {
        this.afterMin = afterMin;
    }

    @Override
    public void realmSet$beforeMax(float beforeMax) {
        this.beforeMax = beforeMax;
    }

    @Override
    public void realmSet$beforeMin(float beforeMin) {
        this.beforeMin = beforeMin;
    }

    @Override
    public void realmSet$bg(float bg) {
        this.bg = bg;
    }

    @Override
    public void realmSet$category(String category) {
        this.category = category;
    }

    @Override
    public void realmSet$device_type(String device_type) {
        this.device_type = device_type;
    }

    @Override
    public void realmSet$mac_id(String mac_id) {
        this.mac_id = mac_id;
    }

    @Override
    public void realmSet$measured_at(Date measured_at) {
        this.measured_at = measured_at;
    }

    @Override
    public void realmSet$offlineId(String offlineId) {
        this.offlineId = offlineId;
    }

    @Override
    public void realmSet$phone_id(String phone_id) {
        this.phone_id = phone_id;
    }

    @Override
    public String toString() {
        // Builds the text through the realm accessors, not the fields, so a managed proxy prints
        // its stored values; a null measured_at or category shows as null.
        return "MeasureGlucoseDBModel{" +
                "offlineId='" + realmGet$offlineId() + '\'' +
                ", bg=" + realmGet$bg() +
                ", measured_at=" + realmGet$measured_at() +
                ", category='" + realmGet$category() + '\'' +
                ", beforeMin=" + realmGet$beforeMin() +
                ", beforeMax=" + realmGet$beforeMax() +
                ", afterMin=" + realmGet$afterMin() +
                ", afterMax=" + realmGet$afterMax() +
                ", mac_id='" + realmGet$mac_id() + '\'' +
                ", phone_id='" + realmGet$phone_id() + '\'' +
                ", device_type='" + realmGet$device_type() + '\'' +
                '}';
    }
}
