/*
 * Holds the text of a measurement plan and whether it should alert, as a Realm object with no
 * primary key that MeasurePlanDataModel links to. Accessors delegate to realmGet$ and realmSet$
 * like the other Realm models here. The constructor sets the alert flag to false after the object
 * context is injected.
 */
package com.ellelor.chronos.patient.module_business.model.treatment;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.MeasurePlanModelRealmProxyInterface;

public class MeasurePlanModel extends RealmObject implements MeasurePlanModelRealmProxyInterface {

    private String CH_measure_plan_content;
    private boolean CH_measure_plan_alert;

    public MeasurePlanModel() {
        // a managed proxy sets up its realm context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Placed after the context injection, so on a proxy the accessor already has its context
        // when this write runs. On a plain instance it restates Java's default of false.
        realmSet$CH_measure_plan_alert(false);
    }

    public String getCH_measure_plan_content() {
        return realmGet$CH_measure_plan_content();
    }

    public boolean isCH_measure_plan_alert() {
        return realmGet$CH_measure_plan_alert();
    }

    public void setCH_measure_plan_alert(boolean CH_measure_plan_alert) {
        realmSet$CH_measure_plan_alert(CH_measure_plan_alert);
    }

    public void setCH_measure_plan_content(String CH_measure_plan_content) {
        realmSet$CH_measure_plan_content(CH_measure_plan_content);
    }

    @Override
    public String realmGet$CH_measure_plan_content() {
        return this.CH_measure_plan_content;
    }

    @Override
    public void realmSet$CH_measure_plan_content(String CH_measure_plan_content) {
        this.CH_measure_plan_content = CH_measure_plan_content;
    }

    @Override
    public boolean realmGet$CH_measure_plan_alert() {
        return this.CH_measure_plan_alert;
    }

    @Override
    public void realmSet$CH_measure_plan_alert(boolean CH_measure_plan_alert) {
        this.CH_measure_plan_alert = CH_measure_plan_alert;
    }
}
