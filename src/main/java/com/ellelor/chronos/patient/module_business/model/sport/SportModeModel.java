/*
 * Stores one sport mode in a Realm database, keyed by its type, with an alias, an icon, an
 * intensity and a version_model number.
 */
package com.ellelor.chronos.patient.module_business.model.sport;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SportModeModel extends RealmObject {
    /**
     * type is the Realm primary key, so at most one stored SportModeModel exists per type value;
     * copyToRealm on a duplicate throws, while copyToRealmOrUpdate replaces it.
     */
    @PrimaryKey
    private int type;
    private String alias;
    private String icon;
    private float intensity;
    public int version_model;

    /**
     * Realm needs this public no-arg constructor; it sets type 0 and a null alias and icon, while
     * intensity and version_model stay 0.
     */
    public SportModeModel(){
        this.type=0;
        this.alias=null;
        this.icon=null;
    }
    public String getAlias() {
        return alias;
    }

    public String getIcon() {
        return icon;
    }

    public float getIntensity() {
        return intensity;
    }

    public int getType() {
        return type;
    }

    public int getVersion_model() {
        return version_model;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIntensity(float intensity) {
        this.intensity = intensity;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVersion_model(int version_model) {
        this.version_model = version_model;
    }

    @Override
    public String toString() {
        return "SportModeModel{" +
                "type=" + type +
                ", alias='" + alias + '\'' +
                ", icon='" + icon + '\'' +
                ", intensity=" + intensity +
                ", version_model=" + version_model +
                '}';
    }
}
