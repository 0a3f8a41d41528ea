/*
 * Holds one stored Realm record that pairs a string key and a change time with a nested
 * SchemeDataModel. Its public getters and setters pass through the realmGet$/realmSet$ accessors
 * of the proxy interface. When Realm hands back a managed proxy subclass, that subclass overrides
 * those accessors, so reads and writes reach the database instead of the plain fields.
 */
package com.ellelor.chronos.patient.module_business.model.health.measurementscheme;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.MeasurementSchemeCurModelRealmProxyInterface;

import java.util.Date;

public class MeasurementSchemeCurModel extends RealmObject implements MeasurementSchemeCurModelRealmProxyInterface {

    /**
     * Unique key for the record; the constructor leaves it null, so it has to be set before the
     * record is stored.
     */
    @PrimaryKey
    private String _id;

    private Date CH_change_time;

    private SchemeDataModel CH_data;

    public MeasurementSchemeCurModel() {
        // The proxy gets its object context first, so the resetting setters below run on a proxy
        // that is ready for them.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_id(null);
        realmSet$CH_change_time(null);
        realmSet$CH_data(null);
    }

    @Override
    public String realmGet$_id() {
        return _id;
    }

    @Override
    public void realmSet$_id(String _id) {
        this._id = _id;
    }

    @Override
    public Date realmGet$CH_change_time() {
        return CH_change_time;
    }

    @Override
    public void realmSet$CH_change_time(Date CH_change_time) {
        this.CH_change_time = CH_change_time;
    }

    @Override
    public SchemeDataModel realmGet$CH_data() {
        return CH_data;
    }

    @Override
    public void realmSet$CH_data(SchemeDataModel CH_data) {
        this.CH_data = CH_data;
    }

    public String get_id() {
        return realmGet$_id();
    }

    public void set_id(String _id) {
        realmSet$_id(_id);
    }

    public Date getCH_change_time() {
        return realmGet$CH_change_time();
    }

    public void setCH_change_time(Date CH_change_time) {
        realmSet$CH_change_time(CH_change_time);
    }

    public SchemeDataModel getCH_data() {
        return realmGet$CH_data();
    }

    public void setCH_data(SchemeDataModel CH_data) {
        realmSet$CH_data(CH_data);
    }

    @Override
    public String toString() {
        // Reads through the accessors, so a managed record prints its stored values; CH_data is
        // rendered by SchemeDataModel.toString, or as null when unset.
        return "MeasurementSchemeCurModel{" +
                "_id=" + realmGet$_id() +
                ", CH_change_time=" + realmGet$CH_change_time() +
                ", CH_data=" + realmGet$CH_data() +
                '}';
    }
}
