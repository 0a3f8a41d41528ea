/*
 * Persists one slider entry as a Realm record keyed by an integer id. It carries a title, an
 * integer type, an image URL, a link, an integer index, an integer enabled value, create and
 * change times as text, a hospital string, three sharing fields and a long version_model. Every
 * public getter and setter forwards to a realmGet$ or realmSet$ method. A managed Realm proxy
 * overrides these to reach the stored row, while a plain instance reads and writes its fields. No
 * method here filters, sorts or validates any value.
 */
package com.ellelor.chronos.patient.module_business.model.myself;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;
import io.realm.SlidersModelRealmProxyInterface;

@RealmClass
public class SlidersModel extends RealmObject implements SlidersModelRealmProxyInterface{
    /**
     * The int primary key defaults to 0 on a new instance. For example, if three sliders are saved
     * without calling setId, all three share key 0, so they collide on a plain insert or overwrite
     * one another on an insert-or-update.
     */
    @PrimaryKey
    private int id;
    private String CH_title;
    /**
     * CH_type is a plain int. This class attaches no meaning to its values and does not limit
     * their range.
     */
    private int CH_type;
    private String CH_img_url;
    private String CH_link;
    /**
     * CH_index is stored as given and defaults to 0. Any ordering by it has to come from the query
     * that reads these records.
     */
    private int CH_index;
    /**
     * CH_enabled is an int rather than a boolean, so any integer is stored unchanged. Code that
     * reads it must decide for itself which values count as enabled.
     */
    private int CH_enabled;
    /**
     * Both timestamps are kept as text exactly as set. Nothing here parses them or checks their
     * format, so comparing them as strings orders them only if every value uses the same layout.
     */
    private String CH_create_time;
    private String CH_change_time;
    /**
     * The hospital is plain text with no link to another Realm object.
     */
    private String CH_hospital;
    /**
     * The three share fields are independent strings. Any of them can be null while the others are
     * set, because the constructor sets none of them.
     */
    private String CH_share_title;
    private String CH_share_img;
    private String CH_share_description;
    /**
     * version_model is a long that starts at 0. Apart from its accessors and toString, no method
     * in this class reads or changes it.
     */
    private long version_model;

    public SlidersModel() {
        // No defaults are written here, so a plain instance has every string null and every number
        // 0 until its setters run.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getCH_change_time() {
        return realmGet$CH_change_time();
    }

    public String getCH_create_time() {
        return realmGet$CH_create_time();
    }

    public int getCH_enabled() {
        return realmGet$CH_enabled();
    }

    public String getCH_hospital() {
        return realmGet$CH_hospital();
    }

    public String getCH_img_url() {
        return realmGet$CH_img_url();
    }

    public int getCH_index() {
        return realmGet$CH_index();
    }

    public String getCH_link() {
        return realmGet$CH_link();
    }

    public String getCH_share_description() {
        return realmGet$CH_share_description();
    }

    public String getCH_share_img() {
        return realmGet$CH_share_img();
    }

    public String getCH_share_title() {
        return realmGet$CH_share_title();
    }

    public String getCH_title() {
        return realmGet$CH_title();
    }

    public int getCH_type() {
        return realmGet$CH_type();
    }

    /**
     * Returns 0 when no id has been set, which is the same value as the default primary key
     * described on the id field.
     */
    public int getId() {
        return realmGet$id();
    }

    public long getVersion_model() {
        return realmGet$version_model();
    }

    public void setCH_change_time(String CH_change_time) {
        realmSet$CH_change_time(CH_change_time);
    }

    public void setCH_create_time(String CH_create_time) {
        realmSet$CH_create_time(CH_create_time);
    }

    public void setCH_enabled(int CH_enabled) {
        realmSet$CH_enabled(CH_enabled);
    }

    public void setCH_hospital(String CH_hospital) {
        realmSet$CH_hospital(CH_hospital);
    }

    public void setCH_img_url(String CH_img_url) {
        realmSet$CH_img_url(CH_img_url);
    }

    public void setCH_index(int CH_index) {
        realmSet$CH_index(CH_index);
    }

    public void setCH_link(String CH_link) {
        realmSet$CH_link(CH_link);
    }

    public void setCH_share_description(String CH_share_description) {
        realmSet$CH_share_description(CH_share_description);
    }

    public void setCH_share_img(String CH_share_img) {
        realmSet$CH_share_img(CH_share_img);
    }

    public void setCH_share_title(String CH_share_title) {
        realmSet$CH_share_title(CH_share_title);
    }

    public void setCH_title(String CH_title) {
        realmSet$CH_title(CH_title);
    }

    public void setCH_type(int CH_type) {
        realmSet$CH_type(CH_type);
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public void setVersion_model(long version_model) {
        realmSet$version_model(version_model);
    }

    @Override
    public String toString() {
        // Lists all fourteen stored properties through realmGet$, so a managed proxy prints its
        // row values rather than its unfilled Java fields.
        return "SlidersModel{" +
                "id=" + realmGet$id() +
                ", CH_title='" + realmGet$CH_title() + '\'' +
                ", CH_type=" + realmGet$CH_type() +
                ", CH_img_url='" + realmGet$CH_img_url() + '\'' +
                ", CH_link='" + realmGet$CH_link() + '\'' +
                ", CH_index=" + realmGet$CH_index() +
                ", CH_enabled=" + realmGet$CH_enabled() +
                ", CH_create_time='" + realmGet$CH_create_time() + '\'' +
                ", CH_change_time='" + realmGet$CH_change_time() + '\'' +
                ", CH_hospital='" + realmGet$CH_hospital() + '\'' +
                ", CH_share_title='" + realmGet$CH_share_title() + '\'' +
                ", CH_share_img='" + realmGet$CH_share_img() + '\'' +
                ", CH_share_description='" + realmGet$CH_share_description() + '\'' +
                ", version_model=" + realmGet$version_model() +
                '}';
    }

    @Override
    public String realmGet$CH_change_time() {
        return CH_change_time;
    }

    @Override
    public void realmSet$CH_change_time(String CH_change_time) {
        this.CH_change_time=CH_change_time;
    }

    @Override
    public String realmGet$CH_create_time() {
        return CH_create_time;
    }

    @Override
    public void realmSet$CH_create_time(String CH_create_time) {
        this.CH_create_time=CH_create_time;
    }

    @Override
    public int realmGet$CH_enabled() {
        return CH_enabled;
    }

    @Override
    public void realmSet$CH_enabled(int CH_enabled) {
        this.CH_enabled=CH_enabled;
    }

    @Override
    public String realmGet$CH_hospital() {
        return CH_hospital;
    }

    @Override
    public void realmSet$CH_hospital(String CH_hospital) {
        this.CH_hospital=CH_hospital;
    }

    @Override
    public String realmGet$CH_img_url() {
        return CH_img_url;
    }

    @Override
    public void realmSet$CH_img_url(String CH_img_url) {
        this.CH_img_url=CH_img_url;
    }

    @Override
    public int realmGet$CH_index() {
        return CH_index;
    }

    @Override
    public void realmSet$CH_index(int CH_index) {
        this.CH_index=CH_index;
    }

    @Override
    public String realmGet$CH_link() {
        return CH_link;
    }

    @Override
    public void realmSet$CH_link(String CH_link) {
        this.CH_link=CH_link;
    }

    @Override
    public String realmGet$CH_share_description() {
        return CH_share_description;
    }

    @Override
    public void realmSet$CH_share_description(String CH_share_description) {
        this.CH_share_description=CH_share_description;
    }

    @Override
    public String realmGet$CH_share_img() {
        return CH_share_img;
    }

    @Override
    public void realmSet$CH_share_img(String CH_share_img) {
        this.CH_share_img=CH_share_img;
    }

    @Override
    public String realmGet$CH_share_title() {
        return CH_share_title;
    }

    @Override
    public void realmSet$CH_share_title(String CH_share_title) {
        this.CH_share_title=CH_share_title;
    }

    @Override
    public String realmGet$CH_title() {
        return CH_title;
    }

    @Override
    public void realmSet$CH_title(String CH_title) {
        this.CH_title=CH_title;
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
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int id) {
        this.id=id;
    }

    @Override
    public long realmGet$version_model() {
        return version_model;
    }

    @Override
    public void realmSet$version_model(long version_model) {
        this.version_model=version_model;
    }
}
