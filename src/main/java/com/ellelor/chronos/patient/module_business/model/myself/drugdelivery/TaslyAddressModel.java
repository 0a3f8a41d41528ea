/*
 * Stores one delivery address as a Realm object: name, phone, province, city, area, detail text, a
 * uuid string, an int default flag and an int id used as the primary key. Each public getter and
 * setter calls the matching realmGet$/realmSet$ accessor; on a plain instance those touch the
 * fields directly, while a Realm proxy subclass overrides them to read and write the stored row.
 * TaslyInfoModel links to an instance of this class as its address.
 */
package com.ellelor.chronos.patient.module_business.model.myself.drugdelivery;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.TaslyAddressModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class TaslyAddressModel extends RealmObject implements TaslyAddressModelRealmProxyInterface {
    private String CH_area;
    private String CH_city;
    private String CH_detail;
    /**
     * Kept as an int rather than a boolean; a new instance starts at 0 until the setter runs, and
     * no value range is checked here.
     */
    private int CH_is_default;
    private String CH_name;
    private String CH_phone;
    private String CH_province;
    /**
     * The uuid is a plain string separate from the id key, and this class does not require it to
     * be unique.
     */
    private String CH_uuid;
    /**
     * Because id is a primitive int, an instance whose setId was never called carries key 0, so
     * two such addresses copied with an update-style call land on the same row.
     */
    @PrimaryKey
    private int id;

    /**
     * Only a Realm proxy subclass passes the instanceof test, so plain instances skip context
     * injection.
     */
    public TaslyAddressModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getCH_area() {
        return realmGet$CH_area();
    }

    public void setCH_area(String CH_area) {
        realmSet$CH_area(CH_area);
    }

    public String getCH_city() {
        return realmGet$CH_city();
    }

    public void setCH_city(String CH_city) {
        realmSet$CH_city(CH_city);
    }

    public String getCH_detail() {
        return realmGet$CH_detail();
    }

    public void setCH_detail(String CH_detail) {
        realmSet$CH_detail(CH_detail);
    }

    public int getCH_is_default() {
        return realmGet$CH_is_default();
    }

    public void setCH_is_default(int CH_is_default) {
        realmSet$CH_is_default(CH_is_default);
    }

    public String getCH_name() {
        return realmGet$CH_name();
    }

    public void setCH_name(String CH_name) {
        realmSet$CH_name(CH_name);
    }

    public String getCH_phone() {
        return realmGet$CH_phone();
    }

    public void setCH_phone(String CH_phone) {
        realmSet$CH_phone(CH_phone);
    }

    public String getCH_province() {
        return realmGet$CH_province();
    }

    public void setCH_province(String CH_province) {
        realmSet$CH_province(CH_province);
    }

    public String getCH_uuid() {
        return realmGet$CH_uuid();
    }

    public void setCH_uuid(String CH_uuid) {
        realmSet$CH_uuid(CH_uuid);
    }

    /**
     * Realm does not let a managed object's primary key change after creation, so set the id
     * before the object is copied into Realm.
     */
    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    @Override
    public String realmGet$CH_area() {
        return CH_area;
    }

    @Override
    public void realmSet$CH_area(String CH_area) {
        this.CH_area = CH_area;
    }

    @Override
    public String realmGet$CH_city() {
        return CH_city;
    }

    @Override
    public void realmSet$CH_city(String CH_city) {
        this.CH_city = CH_city;
    }

    @Override
    public String realmGet$CH_detail() {
        return CH_detail;
    }

    @Override
    public void realmSet$CH_detail(String CH_detail) {
        this.CH_detail = CH_detail;
    }

    @Override
    public int realmGet$CH_is_default() {
        return CH_is_default;
    }

    @Override
    public void realmSet$CH_is_default(int CH_is_default) {
        this.CH_is_default = CH_is_default;
    }

    @Override
    public String realmGet$CH_name() {
        return CH_name;
    }

    @Override
    public void realmSet$CH_name(String CH_name) {
        this.CH_name = CH_name;
    }

    @Override
    public String realmGet$CH_phone() {
        return CH_phone;
    }

    @Override
    public void realmSet$CH_phone(String CH_phone) {
        this.CH_phone = CH_phone;
    }

    @Override
    public String realmGet$CH_province() {
        return CH_province;
    }

    @Override
    public void realmSet$CH_province(String CH_province) {
        this.CH_province = CH_province;
    }

    @Override
    public String realmGet$CH_uuid() {
        return CH_uuid;
    }

    @Override
    public void realmSet$CH_uuid(String CH_uuid) {
        this.CH_uuid = CH_uuid;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }
}
