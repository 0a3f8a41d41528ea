/*
 * Stores one of the user's own articles as a Realm row keyed by CH_uuid, with doctor, date, title,
 * description, type, link, image, reason and state values. It joins Realm by implementing
 * RealmModel under @RealmClass rather than extending RealmObject, so the instance itself has no
 * Realm methods and object-level operations go through Realm's static helpers. Public accessors
 * delegate to the realmGet$/realmSet$ pair, which the proxy subclass overrides for managed rows,
 * and the constructor lets that subclass bind its context first.
 */
package com.ellelor.chronos.patient.module_business.model.myself;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.MyArticlesModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Realm requires this annotation on a class that implements RealmModel instead of extending
 * RealmObject.
 */
@RealmClass
public class MyArticlesModel implements RealmModel,MyArticlesModelRealmProxyInterface{
    /**
     * This integer id sits before the key field but is not unique; only CH_uuid identifies the
     * row.
     */
    private int id;
    /**
     * Realm allows each CH_uuid once in this table, and a managed object's key can't be changed
     * afterwards, so set it before copying the object in.
     */
    @PrimaryKey
    private String CH_uuid;

    private String CH_doctor_id;
    private String CH_doctor_name;
    /**
     * CH_date is a Date here and CH_state a String, while AllArticlesCollectModel uses a String
     * date and an int state, so moving values between the two needs conversion.
     */
    private Date CH_date;
    private String CH_title;
    private String CH_description;
    private String CH_type;
    private String CH_url;
    private String CH_img;
    private String CH_reason;
    private String CH_state;
    private String CH_type_id;

    /**
     * Realm's proxy subclass calls this public no-argument constructor; only that subclass passes
     * the check and binds its object context before any accessor runs.
     */
    public MyArticlesModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each field has a getter and setter that delegate to realmGet$ or realmSet$; on a managed
     * object a setter throws outside a write transaction.
     */
    public Date getCH_date() {
        return realmGet$CH_date();
    }

    public void setCH_date(Date CH_date) {
        realmSet$CH_date( CH_date);
    }

    public String getCH_description() {
        return realmGet$CH_description();
    }

    public void setCH_description(String CH_description) {
        realmSet$CH_description( CH_description);
    }

    public String getCH_doctor_id() {
        return realmGet$CH_doctor_id();
    }

    public void setCH_doctor_id(String CH_doctor_id) {
        realmSet$CH_doctor_id( CH_doctor_id);
    }

    public String getCH_doctor_name() {
        return realmGet$CH_doctor_name();
    }

    public void setCH_doctor_name(String CH_doctor_name) {
        realmSet$CH_doctor_name( CH_doctor_name);
    }

    public String getCH_img() {
        return realmGet$CH_img();
    }

    public void setCH_img(String CH_img) {
        realmSet$CH_img( CH_img);
    }

    public String getCH_reason() {
        return realmGet$CH_reason();
    }

    public void setCH_reason(String CH_reason) {
        realmSet$CH_reason( CH_reason);
    }

    public String getCH_state() {
        return realmGet$CH_state();
    }

    public void setCH_state(String CH_state) {
        realmSet$CH_state( CH_state);
    }

    public String getCH_title() {
        return realmGet$CH_title();
    }

    public void setCH_title(String CH_title) {
        realmSet$CH_title( CH_title);
    }

    public String getCH_type() {
        return realmGet$CH_type();
    }

    public void setCH_type(String CH_type) {
        realmSet$CH_type( CH_type);
    }

    public String getCH_type_id() {
        return realmGet$CH_type_id();
    }

    public void setCH_type_id(String CH_type_id) {
        realmSet$CH_type_id( CH_type_id);
    }

    public String getCH_url() {
        return realmGet$CH_url();
    }

    public void setCH_url(String CH_url) {
        realmSet$CH_url( CH_url);
    }

    public String getCH_uuid() {
        return realmGet$CH_uuid();
    }

    public void setCH_uuid(String CH_uuid) {
        realmSet$CH_uuid( CH_uuid);
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id( id);
    }

    /**
     * The realmGet$ methods return the fields and serve unmanaged instances; the proxy overrides
     * them to read the stored row, so a managed object's own fields stay at Java defaults.
     */
    @Override
    public Date realmGet$CH_date() {
        return CH_date;
    }

    @Override
    public String realmGet$CH_description() {
        return CH_description;
    }

    @Override
    public String realmGet$CH_doctor_id() {
        return CH_doctor_id;
    }

    @Override
    public String realmGet$CH_doctor_name() {
        return CH_doctor_name;
    }

    @Override
    public String realmGet$CH_img() {
        return CH_img;
    }

    @Override
    public String realmGet$CH_reason() {
        return CH_reason;
    }

    @Override
    public String realmGet$CH_state() {
        return CH_state;
    }

    @Override
    public String realmGet$CH_title() {
        return CH_title;
    }

    @Override
    public String realmGet$CH_type() {
        return CH_type;
    }

    @Override
    public String realmGet$CH_type_id() {
        return CH_type_id;
    }

    @Override
    public String realmGet$CH_url() {
        return CH_url;
    }

    @Override
    public String realmGet$CH_uuid() {
        return CH_uuid;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    /**
     * The realmSet$ methods here only assign fields; the proxy override does the persisting, so a
     * value set on an unmanaged object reaches the database only when the object is copied into
     * Realm.
     */
    @Override
    public void realmSet$CH_date(Date CH_date) {
        this.CH_date = CH_date;
    }

    @Override
    public void realmSet$CH_description(String CH_description) {
        this.CH_description = CH_description;
    }

    @Override
    public void realmSet$CH_doctor_id(String CH_doctor_id) {
        this.CH_doctor_id = CH_doctor_id;
    }

    @Override
    public void realmSet$CH_doctor_name(String CH_doctor_name) {
        this.CH_doctor_name = CH_doctor_name;
    }

    @Override
    public void realmSet$CH_img(String CH_img) {
        this.CH_img = CH_img;
    }

    @Override
    public void realmSet$CH_reason(String CH_reason) {
        this.CH_reason = CH_reason;
    }

    @Override
    public void realmSet$CH_state(String CH_state) {
        this.CH_state = CH_state;
    }

    @Override
    public void realmSet$CH_title(String CH_title) {
        this.CH_title = CH_title;
    }

    @Override
    public void realmSet$CH_type(String CH_type) {
        this.CH_type = CH_type;
    }

    @Override
    public void realmSet$CH_type_id(String CH_type_id) {
        this.CH_type_id = CH_type_id;
    }

    @Override
    public void realmSet$CH_url(String CH_url) {
        this.CH_url = CH_url;
    }

    @Override
    public void realmSet$CH_uuid(String CH_uuid) {
        this.CH_uuid = CH_uuid;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }
}
