/*
 * Stores one measurement plan record per patient as a Realm object keyed by CH_patient_uuid. It
 * links to a MeasurePlanModel that carries the plan content and alert flag, and adds a plan name
 * and a change time kept as text. Public getters and setters delegate to the realmGet$ and
 * realmSet$ accessors. On a plain instance these read and write the fields, and on a managed proxy
 * they go to the database.
 */
package com.ellelor.chronos.patient.module_business.model.treatment;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.MeasurePlanDataModelRealmProxyInterface;

public class MeasurePlanDataModel extends RealmObject implements MeasurePlanDataModelRealmProxyInterface {

    /**
     * Primary key, so each patient uuid has at most one stored record of this type.
     */
    @PrimaryKey
    private String CH_patient_uuid;
    /**
     * A link to a separate Realm object. MeasurePlanModel has no primary key, so that object is
     * reached through this link rather than looked up by key. Null means no plan data is linked.
     */
    private MeasurePlanModel CH_data;
    private String CH_measure_plan_name;
    /**
     * Stored as a plain string; nothing here parses it or checks its format.
     */
    private String CH_change_time;

    public MeasurePlanDataModel() {
        // a managed proxy sets up its realm context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getCH_change_time() {
        return realmGet$CH_change_time();
    }

    public MeasurePlanModel getCH_data() {
        return realmGet$CH_data();
    }

    public String getCH_measure_plan_name() {
        return realmGet$CH_measure_plan_name();
    }

    public String getCH_patient_uuid() {
        return realmGet$CH_patient_uuid();
    }

    public void setCH_change_time(String CH_change_time) {
        realmSet$CH_change_time(CH_change_time);
    }

    public void setCH_data(MeasurePlanModel CH_data) {
        realmSet$CH_data(CH_data);
    }

    public void setCH_measure_plan_name(String CH_measure_plan_name) {
        realmSet$CH_measure_plan_name(CH_measure_plan_name);
    }

    public void setCH_patient_uuid(String CH_patient_uuid) {
        realmSet$CH_patient_uuid(CH_patient_uuid);
    }

    @Override
    public String realmGet$CH_patient_uuid() {
        return this.CH_patient_uuid;
    }

    @Override
    public void realmSet$CH_patient_uuid(String CH_patient_uuid) {
        this.CH_patient_uuid = CH_patient_uuid;
    }

    @Override
    public MeasurePlanModel realmGet$CH_data() {
        return this.CH_data;
    }

    @Override
    public void realmSet$CH_data(MeasurePlanModel CH_data) {
        this.CH_data = CH_data;
    }

    @Override
    public String realmGet$CH_measure_plan_name() {
        return this.CH_measure_plan_name;
    }

    @Override
    public void realmSet$CH_measure_plan_name(String CH_measure_plan_name) {
        this.CH_measure_plan_name = CH_measure_plan_name;
    }

    @Override
    public String realmGet$CH_change_time() {
        return this.CH_change_time;
    }

    @Override
    public void realmSet$CH_change_time(String CH_change_time) {
        this.CH_change_time = CH_change_time;
    }
}
