/*
 * Persists a quick-reply tag as a Realm record holding an id, a uuid that serves as the primary
 * key, a name, an integer type, an owner uuid and an add time kept as text. Each public getter and
 * setter forwards to a matching realmGet$ or realmSet$ method. On a plain instance these read and
 * write the Java fields. When Realm returns a managed proxy subclass, the proxy overrides them to
 * reach the stored row. The constructor injects the proxy context before it calls any accessor.
 */
package com.ellelor.chronos.patient.module_business.model.myself;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.QuickReplyTagModelRealmProxyInterface;

/**
 * 快速回复标签列表
 */
public class QuickReplyTagModel extends RealmObject implements QuickReplyTagModelRealmProxyInterface {
    private String id;
    /**
     * CH_uuid, not id, is the primary key, so Realm matches and replaces records by this value.
     * Nothing here stops two records from sharing the same id.
     */
    @PrimaryKey
    private String CH_uuid;
    private String CH_name;
    private int CH_type;
    private String CH_owner_uuid;
    private String CH_add_time;

    public QuickReplyTagModel(){
        // Only a proxy instance gets its object context injected. A plain instance skips this and
        // stays unmanaged until it is copied into a Realm.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Defaults go through the realmSet$ accessors rather than straight into the fields, so a
        // proxy receives them through its own overrides. Every string starts as null and CH_type
        // starts as 0.
        realmSet$id(null);
        realmSet$CH_uuid(null);
        realmSet$CH_name(null);
        realmSet$CH_type(0);
        realmSet$CH_owner_uuid(null);
        realmSet$CH_add_time(null);
    }

    public String getCH_add_time() {
        return realmGet$CH_add_time();
    }

    public String getCH_name() {
        return realmGet$CH_name();
    }

    public String getCH_owner_uuid() {
        return realmGet$CH_owner_uuid();
    }

    public int getCH_type() {
        return realmGet$CH_type();
    }

    public String getCH_uuid() {
        return realmGet$CH_uuid();
    }

    public String getId() {
        return realmGet$id();
    }

    public void setCH_add_time(String CH_add_time) {
        realmSet$CH_add_time(CH_add_time);
    }

    public void setCH_name(String CH_name) {
        realmSet$CH_name(CH_name);
    }

    public void setCH_owner_uuid(String CH_owner_uuid) {
        realmSet$CH_owner_uuid(CH_owner_uuid);
    }

    public void setCH_type(int CH_type) {
        realmSet$CH_type(CH_type);
    }

    public void setCH_uuid(String CH_uuid) {
        realmSet$CH_uuid(CH_uuid);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    @Override
    public String toString() {
        // Each value is read through realmGet$ rather than from the field, so a managed proxy
        // prints its stored values instead of its Java fields, which it does not fill.
        return "QuickReplyTagModel{" +
                "id='" + realmGet$id() + '\'' +
                ", CH_uuid='" + realmGet$CH_uuid() + '\'' +
                ", CH_name='" + realmGet$CH_name() + '\'' +
                ", CH_type=" + realmGet$CH_type() +
                ", CH_owner_uuid='" + realmGet$CH_owner_uuid() + '\'' +
                ", CH_add_time='" + realmGet$CH_add_time() + '\'' +
                '}';
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id=id;
    }

    @Override
    public String realmGet$CH_uuid() {
        return CH_uuid;
    }

    @Override
    public void realmSet$CH_uuid(String CH_uuid) {
        this.CH_uuid=CH_uuid;
    }

    @Override
    public String realmGet$CH_name() {
        return CH_name;
    }

    @Override
    public void realmSet$CH_name(String CH_name) {
        this.CH_name=CH_name;
    }

    @Override
    public int realmGet$CH_type() {
        return CH_type;
    }

    @Override
    public void realmSet$CH_type(int CH_type) {
        this.CH_type=CH_type;
    }

    @Override
    public String realmGet$CH_owner_uuid() {
        return CH_owner_uuid;
    }

    @Override
    public void realmSet$CH_owner_uuid(String CH_owner_uuid) {
        this.CH_owner_uuid=CH_owner_uuid;
    }

    @Override
    public String realmGet$CH_add_time() {
        return CH_add_time;
    }

    @Override
    public void realmSet$CH_add_time(String CH_add_time) {
        this.CH_add_time=CH_add_time;
    }
}
