/*
 * Holds the plan data nested inside MeasurementSchemeCurModel.CH_data: content, name, an alert
 * flag, a plan uuid and a list of MeasurePlanRealmModel entries as change history. It declares no
 * primary key of its own. The public getters and setters delegate to the realmGet$/realmSet$
 * accessors, which a managed Realm proxy overrides to reach the database.
 */
package com.ellelor.chronos.patient.module_business.model.health.measurementscheme;

import com.ellelor.chronos.patient.module_business.model.treatment.MeasurePlanRealmModel;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.SchemeDataModelRealmProxyInterface;

/**
 * Declares no primary key, and it can be reached as the CH_data link of MeasurementSchemeCurModel.
 */
public class SchemeDataModel extends RealmObject implements SchemeDataModelRealmProxyInterface {

    private String CH_measure_plan_content;       //方案内容
    private String CH_measure_plan_name;           //方案名称
    /**
     * Defaults to false in the constructor; it is read with isCH_measure_plan_alert rather than a
     * get prefix.
     */
    private boolean CH_measure_plan_alert;        //警报状态，缺省false
    private String CH_measure_plan_uuid;        //方案ID
    /**
     * A list of links to MeasurePlanRealmModel records; it starts null, so on an unmanaged
     * instance callers must check for null before iterating or adding.
     */
    private RealmList<MeasurePlanRealmModel> CH_change_history; //方案变更历史

    /**
     * Follows the same sequence as the other models: inject the proxy context first, then set
     * defaults of null and false through the accessors.
     */
    public SchemeDataModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$CH_measure_plan_content(null);
        realmSet$CH_measure_plan_name(null);
        realmSet$CH_measure_plan_alert(false);
        realmSet$CH_measure_plan_uuid(null);
        realmSet$CH_change_history(null);
    }

    public String getCH_measure_plan_content() {
        return realmGet$CH_measure_plan_content();

    }

    public void setCH_measure_plan_content(String CH_measure_plan_content) {
        realmSet$CH_measure_plan_content(CH_measure_plan_content);
    }

    public String getCH_measure_plan_name() {
        return realmGet$CH_measure_plan_name();
    }

    public void setCH_measure_plan_name(String CH_measure_plan_name) {
        realmSet$CH_measure_plan_name(CH_measure_plan_name);
    }

    public boolean isCH_measure_plan_alert() {
        return realmGet$CH_measure_plan_alert();
    }

    public void setCH_measure_plan_alert(boolean value) {
        realmSet$CH_measure_plan_alert(value);
    }

    public String getCH_measure_plan_uuid() {
        return realmGet$CH_measure_plan_uuid();
    }

    public void setCH_measure_plan_uuid(String CH_measure_plan_uuid) {
        realmSet$CH_measure_plan_uuid(CH_measure_plan_uuid);
    }

    /**
     * For an unmanaged instance this returns null until setCH_change_history has been called.
     */
    public RealmList<MeasurePlanRealmModel> getCH_change_history() {
        return realmGet$CH_change_history();
    }

    public void setCH_change_history(RealmList<MeasurePlanRealmModel> CH_change_history) {
        realmSet$CH_change_history(CH_change_history);
    }

    @Override
    public String toString() {
        // The history list is printed through its own toString, and the alert flag prints as true
        // or false.
        return "SchemeDataModel{" +
                "CH_measure_plan_content='" + realmGet$CH_measure_plan_content() + '\'' +
                ", CH_measure_plan_name='" + realmGet$CH_measure_plan_name() + '\'' +
                ", CH_measure_plan_alert=" + realmGet$CH_measure_plan_alert() +
                ", CH_measure_plan_uuid='" + realmGet$CH_measure_plan_uuid() + '\'' +
                ", CH_change_history=" + realmGet$CH_change_history() +
                '}';
    }

    @Override
    public String realmGet$CH_measure_plan_content() {
        return CH_measure_plan_content;
    }

    @Override
    public void realmSet$CH_measure_plan_content(String CH_measure_plan_content) {
        this.CH_measure_plan_content = CH_measure_plan_content;
    }

    @Override
    public String realmGet$CH_measure_plan_name() {
        return CH_measure_plan_name;
    }

    @Override
    public void realmSet$CH_measure_plan_name(String CH_measure_plan_name) {
        this.CH_measure_plan_name = CH_measure_plan_name;
    }

    @Override
    public boolean realmGet$CH_measure_plan_alert() {
        return CH_measure_plan_alert;
    }

    @Override
    public void realmSet$CH_measure_plan_alert(boolean CH_measure_plan_alert) {
        this.CH_measure_plan_alert = CH_measure_plan_alert;
    }

    @Override
    public String realmGet$CH_measure_plan_uuid() {
        return CH_measure_plan_uuid;
    }

    @Override
    public void realmSet$CH_measure_plan_uuid(String CH_measure_plan_uuid) {
        this.CH_measure_plan_uuid = CH_measure_plan_uuid;
    }

    /**
     * This accessor pair uses the raw RealmList type of the proxy interface, so any list stored
     * here comes back typed as RealmList<MeasurePlanRealmModel> from getCH_change_history.
     */
    @Override
    public RealmList realmGet$CH_change_history() {
        return CH_change_history;
    }

    @Override
    public void realmSet$CH_change_history(RealmList CH_change_history) {
        this.CH_change_history = CH_change_history;
    }
}
