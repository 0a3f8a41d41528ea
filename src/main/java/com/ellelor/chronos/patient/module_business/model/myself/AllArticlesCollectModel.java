/*
 * Keeps one collected article as a Realm row keyed by CH_uuid, with doctor, title, media links, a
 * state code, a click count, an un-collect flag and a version number. Callers use the public
 * getters and setters. The realmGet$/realmSet$ methods underneath work on the private fields for
 * an object made with new, and on the database row once Realm hands back a managed proxy. The
 * constructor lets that proxy bind its context before any accessor is called, and writes to a
 * managed instance need an open write transaction.
 */
package com.ellelor.chronos.patient.module_business.model.myself;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.AllArticlesCollectModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm row for a collected article. Public getters, setters and toString go through the
 * realmGet$/realmSet$ methods of AllArticlesCollectModelRealmProxyInterface rather than the fields. Realm's proxy subclass overrides
 * those methods, so a managed object serves stored values through them.
 */
public class AllArticlesCollectModel extends RealmObject implements AllArticlesCollectModelRealmProxyInterface {

    /**
     * Realm keeps each CH_uuid value at most once in this table, so saving another object with the
     * same key through copyToRealmOrUpdate overwrites that row instead of adding a second one.
     */
    @PrimaryKey
    private String CH_uuid;
    /**
     * Numeric id kept beside the string key; it is not the primary key, so two rows may share the
     * same id.
     */
    private int id;
    private String CH_doctor_id;
    private String CH_doctor_name;
    private String CH_date;
    private String CH_title;
    private String CH_description;
    private String CH_type;
    private String CH_url;
    private String CH_video_url;
    private String CH_video_page_url;
    private String CH_img;
    private String CH_reason;
    /**
     * Stored as an int here, while the field of the same name is a String in MyArticlesModel, so
     * values don't copy between the two models without conversion.
     */
    private int CH_state;
    private String CH_type_id;
    private int CH_click_count;
    /**
     * Primitive fields such as this flag can't hold null in Realm, so a row that never had them
     * set reads false, 0 or 0L.
     */
    private boolean is_unCollect;
    private long version_model;

    /**
     * Realm needs a public no-argument constructor so that its proxy subclass and its copy
     * routines can create instances of this type.
     */
    public AllArticlesCollectModel() {
        // Only the proxy subclass passes this check, and it binds its object context here before
        // any accessor runs; for a plain new instance the branch is skipped and the object stays
        // unmanaged.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reading the field here instead would, on a managed object, return the proxy's own field,
     * which Realm leaves at its Java default, rather than the stored value.
     */
    public int getCH_click_count() {
        return realmGet$CH_click_count();
    }

    public String getCH_date() {
        return realmGet$CH_date();
    }

    public String getCH_description() {
        return realmGet$CH_description();
    }

    public String getCH_doctor_id() {
        return realmGet$CH_doctor_id();
    }

    public String getCH_doctor_name() {
        return realmGet$CH_doctor_name();
    }

    public String getCH_img() {
        return realmGet$CH_img();
    }

    public String getCH_reason() {
        return realmGet$CH_reason();
    }

    public int getCH_state() {
        return realmGet$CH_state();
    }

    public String getCH_title() {
        return realmGet$CH_title();
    }

    public String getCH_type() {
        return realmGet$CH_type();
    }

    public String getCH_type_id() {
        return realmGet$CH_type_id();
    }

    public String getCH_url() {
        return realmGet$CH_url();
    }

    public String getCH_uuid() {
        return realmGet$CH_uuid();
    }

    public String getCH_video_page_url() {
        return realmGet$CH_video_page_url();
    }

    public String getCH_video_url() {
        return realmGet$CH_video_url();
    }

    public int getId() {
        return realmGet$id();
    }

    public boolean getIs_unCollect() {
        return realmGet$is_unCollect();
    }

    public long getVersion_model() {
        return realmGet$version_model();
    }

    /**
     * On a managed object each setter writes to the database through the proxy and throws unless
     * the owning Realm is in a write transaction; on an unmanaged object it only changes the
     * field.
     */
    public void setCH_click_count(int CH_click_count) {
        realmSet$CH_click_count(CH_click_count);
    }

    public void setCH_date(String CH_date) {
        realmSet$CH_date(CH_date);
    }

    public void setCH_description(String CH_description) {
        realmSet$CH_description(CH_description);
    }

    public void setCH_doctor_id(String CH_doctor_id) {
        realmSet$CH_doctor_id(CH_doctor_id);
    }

    public void setCH_doctor_name(String CH_doctor_name) {
        realmSet$CH_doctor_name(CH_doctor_name);
    }

    public void setCH_img(String CH_img) {
        realmSet$CH_img(CH_img);
    }

    public void setCH_reason(String CH_reason) {
        realmSet$CH_reason(CH_reason);
    }

    public void setCH_state(int CH_state) {
        realmSet$CH_state(CH_state);
    }

    public void setCH_title(String CH_title) {
        realmSet$CH_title(CH_title);
    }

    public void setCH_type(String CH_type) {
        realmSet$CH_type(CH_type);
    }

    public void setCH_type_id(String CH_type_id) {
        realmSet$CH_type_id(CH_type_id);
    }

    public void setCH_url(String CH_url) {
        realmSet$CH_url(CH_url);
    }

    /**
     * Realm rejects a new primary key on an object already stored in it, so set CH_uuid before the
     * object is copied into Realm.
     */
    public void setCH_uuid(String CH_uuid) {
        realmSet$CH_uuid(CH_uuid);
    }

    public void setCH_video_page_url(String CH_video_page_url) {
        realmSet$CH_video_page_url(CH_video_page_url);
    }

    public void setCH_video_url(String CH_video_url) {
        realmSet$CH_video_url(CH_video_url);
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public void setIs_unCollect(boolean is_unCollect) {
        realmSet$is_unCollect(is_unCollect);
    }

    public void setVersion_model(long version_model) {
        realmSet$version_model(version_model);
    }

    /**
     * The text is built from the realmGet$ values rather than the fields, so printing a managed
     * object shows its stored data; string values appear in single quotes and nulls print as null.
     */
    @Override
    public String toString() {
        return "AllArticlesCollectModel{" +
                "id=" + realmGet$id() +
                ", CH_uuid='" + realmGet$CH_uuid() + '\'' +
                ", CH_doctor_id='" + realmGet$CH_doctor_id() + '\'' +
                ", CH_doctor_name='" + realmGet$CH_doctor_name() + '\'' +
                ", CH_date='" + realmGet$CH_date() + '\'' +
                ", CH_title='" + realmGet$CH_title() + '\'' +
                ", CH_description='" + realmGet$CH_description() + '\'' +
                ", CH_type='" + realmGet$CH_type() + '\'' +
                ", CH_url='" + realmGet$CH_url() + '\'' +
                ", CH_video_url='" + realmGet$CH_video_url() + '\'' +
                ", CH_video_page_url='" + realmGet$CH_video_page_url() + '\'' +
                ", CH_img='" + realmGet$CH_img() + '\'' +
                ", CH_reason='" + realmGet$CH_reason() + '\'' +
                ", CH_state=" + realmGet$CH_state() +
                ", CH_type_id='" + realmGet$CH_type_id() + '\'' +
                ", CH_click_count=" + realmGet$CH_click_count() +
                ", is_unCollect=" + realmGet$is_unCollect() +
                ", version_model=" + realmGet$version_model() +
                '}';
    }

    /**
     * The realmGet$ methods below are the unmanaged path: they return the field, and the proxy
     * subclass overrides each of them to read the database column instead.
     */
    @Override
    public int realmGet$CH_click_count() {
        return CH_click_count;
    }

    @Override
    public String realmGet$CH_date() {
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
    public int realmGet$CH_state() {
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
    public String realmGet$CH_video_page_url() {
        return CH_video_page_url;
    }

    @Override
    public String realmGet$CH_video_url() {
        return CH_video_url;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$is_unCollect() {
        return is_unCollect;
    }

    @Override
    public long realmGet$version_model() {
        return version_model;
    }

    /**
     * Each realmSet$ here only assigns the field; the proxy's override is what persists a value,
     * so logic added to these methods runs only for unmanaged objects.
     */
    @Override
    public void realmSet$CH_click_count(int CH_click_count) {
        this.CH_click_count = CH_click_count;
    }

    @Override
    public void realmSet$CH_date(String CH_date) {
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
    public void realmSet$CH_state(int CH_state) {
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
    public void realmSet$CH_video_page_url(String CH_video_page_url) {
        this.CH_video_page_url = CH_video_page_url;
    }

    @Override
    public void realmSet$CH_video_url(String CH_video_url) {
        this.CH_video_url = CH_video_url;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$is_unCollect(boolean is_unCollect) {
        this.is_unCollect = is_unCollect;
    }

    @Override
    public void realmSet$version_model(long version_model) {
        this.version_model = version_model;
    }
}
