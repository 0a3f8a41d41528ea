/*
 * Declares getter and setter pairs for a string _id, a Date change time, and a field that holds a
 * whole SchemeDataModel object.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.health.measurementscheme.SchemeDataModel;

import java.util.Date;

public interface MeasurementSchemeCurModelRealmProxyInterface {

    public void realmSet$_id(String value);

    public String realmGet$_id();

    public void realmSet$CH_data(SchemeDataModel value);

    public SchemeDataModel realmGet$CH_data();

    public void realmSet$CH_change_time(Date value);

    public Date realmGet$CH_change_time();

}
