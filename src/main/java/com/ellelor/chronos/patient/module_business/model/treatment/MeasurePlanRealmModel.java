/*
 * Records a measurement plan's content, its change time and a doctor uuid as a Realm object. It
 * also holds a list of earlier versions of the same type, so each history entry can carry its own
 * history. The constructor clears all four values through the realmSet$ accessors after the object
 * context is injected. The public getters and setters delegate to the same accessors. Unlike the
 * string times in the other models here, the change time is a Date.
 */
package com.ellelor.chronos.patient.module_business.model.treatment;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.MeasurePlanRealmModelRealmProxyInterface;

import java.util.Date;

public class MeasurePlanRealmModel extends RealmObject implements MeasurePlanRealmModelRealmProxyInterface {
    /**
     * 测量计划
     */
    private String CH_measure_plan_content;
    private Date CH_change_time;
    private String CH_doctor_uuid;
    public MeasurePlanRealmModel() {
        // a managed proxy sets up its realm context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // All four values are set to null, which for a plain instance matches Java's defaults. In
        // particular CH_change_history starts as null, so callers must create a RealmList before
        // adding entries.
        realmSet$CH_doctor_uuid(null);
        realmSet$CH_change_time(null);
        realmSet$CH_measure_plan_content(null);
        realmSet$CH_change_history(null);
    }
    /**
     * History entries are themselves MeasurePlanRealmModel objects, so entries can nest inside
     * entries, and nothing here limits the depth.
     */
    private RealmList<MeasurePlanRealmModel> CH_change_history;
    public RealmList<MeasurePlanRealmModel> getCH_change_history() {
        return realmGet$CH_change_history();
    }
    public void setCH_change_history(RealmList<MeasurePlanRealmModel> CH_change_history) {
        realmSet$CH_change_history(CH_change_history);
    }
    public Date getCH_change_time() {
        return realmGet$CH_change_time();
    }
    public void setCH_change_time(Date CH_change_time) {
        realmSet$CH_change_time(CH_change_time);
    }
    public String getCH_doctor_uuid() {
        return realmGet$CH_doctor_uuid();
    }
    public void setCH_doctor_uuid(String CH_doctor_uuid) {
        realmSet$CH_doctor_uuid(CH_doctor_uuid);
    }
    public String getCH_measure_plan_content() {
        return realmGet$CH_measure_plan_content();
    }
    public void setCH_measure_plan_content(String CH_measure_plan_content) {
        realmSet$CH_measure_plan_content(CH_measure_plan_content);
    }
    /**
     * Raw RealmList accessor pair; getCH_change_history and setCH_change_history pass the list to
     * and from the typed field without conversion.
     */
    @Override
    public RealmList realmGet$CH_change_history() {
        return this.CH_change_history;
    }
    @Override
    public void realmSet$CH_change_history(RealmList CH_change_history) {
        this.CH_change_history = CH_change_history;
    }
    @Override
    public Date realmGet$CH_change_time() {
        return this.CH_change_time;
    }
    @Override
    public void realmSet$CH_change_time(Date CH_change_time) {
        this.CH_change_time = CH_change_time;
    }
    @Override
    public String realmGet$CH_doctor_uuid() {
        return this.CH_doctor_uuid;
    }
    @Override
    public void realmSet$CH_doctor_uuid(String CH_doctor_uuid) {
        this.CH_doctor_uuid = CH_doctor_uuid;
    }
    @Override
    public String realmGet$CH_measure_plan_content() {
        return this.CH_measure_plan_content;
    }
    @Override
    public void realmSet$CH_measure_plan_content(String CH_measure_plan_content) {
        this.CH_measure_plan_content = CH_measure_plan_content;
    }
}
