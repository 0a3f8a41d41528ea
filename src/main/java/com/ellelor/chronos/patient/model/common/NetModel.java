/*
 * Realm record holding a string payload under a string id primary key, which NetworkDao writes
 * with copyToRealmOrUpdate and finds again by id.
 */
package com.ellelor.chronos.patient.model.common;

import io.realm.NetModelRealmProxyInterface;
import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

/**
 * 联网数据保存的Model
 */
@RealmClass
public class NetModel implements RealmModel, NetModelRealmProxyInterface {
    @PrimaryKey
    private String id = ""; //主键
    private String data = null;//数据

    public NetModel() {

    }

    /**
     * Sets the fields directly; the object stays unmanaged until NetworkDao.insertData copies it
     * into Realm.
     */
    public NetModel(String id, String data) {
        this.id = id;
        this.data = data;
    }

    /**
     * Public accessors go through realmGet$/realmSet$, which read the fields here; a managed Realm
     * proxy overrides them to use the database.
     */
    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getData() {
        return realmGet$data();
    }

    public void setData(String data) {
        realmSet$data(data);
    }

    @Override
    public String realmGet$data() {
        return data;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$data(String data) {
        this.data = data;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }
}
