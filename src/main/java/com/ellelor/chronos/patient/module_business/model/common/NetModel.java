/*
 * Stores a string payload in Realm under a string key; id is the primary key, so there is at most
 * one row per key.
 */
package com.ellelor.chronos.patient.module_business.model.common;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
public class NetModel implements RealmModel {

    @PrimaryKey
    private String id;
    private String data;

    /**
     * Realm needs this no-argument constructor; the two-argument one sets both fields.
     */
    public NetModel() {
        id = "";
        data = null;
    }

    public NetModel(String id, String data) {
        this.id = id;
        this.data = data;
    }

    public String getData() {
        return data;
    }

    public String getId() {
        return id;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setId(String id) {
        this.id = id;
    }

}
