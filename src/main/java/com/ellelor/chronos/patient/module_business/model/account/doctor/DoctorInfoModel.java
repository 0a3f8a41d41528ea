/*
 * Realm-persisted record of doctor and team details, also Serializable. The public getX and setX
 * methods never touch the fields directly; they call the realmGet$ and realmSet$ accessors, which
 * on a plain instance read and write the fields but which a Realm-managed proxy subclass overrides
 * to use the database row. The constructor first lets a proxy inject its Realm context, then
 * resets every field through those same setters. A new field stays consistent with this pattern
 * only if it gets a realmGet$ and realmSet$ pair, public accessors routed through them and a reset
 * in the constructor.
 */
package com.ellelor.chronos.patient.module_business.model.account.doctor;

import io.realm.RealmObject;
import io.realm.DoctorInfoModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import java.io.Serializable;

@RealmClass
public class DoctorInfoModel extends RealmObject implements DoctorInfoModelRealmProxyInterface, Serializable {

    /**
     * Fixed version stamp for Java serialization; keeping it unchanged lets streams written by
     * this class still be read after compatible field changes.
     */
    private static final long serialVersionUID = -6157761161795997818L;

    /**
     * Realm keys stored doctors by CH_uuid, so two stored objects cannot share a value and lookups
     * or updates by key match on it.
     */
    @PrimaryKey
    private String CH_uuid;
    private String CH_displayid;
    private String CH_name;
    private String CH_phone;
    private String CH_hospital_id;
    /**
     * Stored apart from CH_hospital_id; the two are set independently, so nothing here keeps them
     * consistent.
     */
    private String CH_hospital;
    private String CH_department;
    private String CH_title;
    private String CH_sex;
    private String CH_photo;
    private String CH_introduction;
    private String CH_care_team;
    private String CH_team_name;
    /**
     * Plain int, so an unset team type reads as 0 rather than null.
     */
    private int CH_team_type;
    /**
     * Kept as a String, not a boolean, so callers compare its text rather than test a flag.
     */
    private String CH_is_master;
    private String CH_skill;
    private String CH_team_introduction;
    private String CH_main_doctor;//默认主诊医生UUID
    private float CH_rating;//评价星级
    private int CH_serve_num;//服务人数
    private float CH_phone_cost;//电话费用

    /**
     * Realm needs a public no-argument constructor to build instances and proxies; this one also
     * gives every field a known starting value.
     */
    public DoctorInfoModel() {
        // Runs before any setter so that, when this is a Realm proxy subclass, the proxy's context
        // is in place before its overridden realmSet$ methods run; on a plain instance the check
        // fails and nothing is injected.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Each reset goes through realmSet$ rather than a field assignment so a proxy receives the
        // same calls; on a plain instance these values equal Java's defaults, so the net effect
        // there is none.
        realmSet$CH_uuid(null);
        realmSet$CH_displayid(null);
        realmSet$CH_name(null);
        realmSet$CH_phone(null);
        realmSet$CH_hospital(null);
        realmSet$CH_hospital_id(null);
        realmSet$CH_department(null);
        realmSet$CH_title(null);
        realmSet$CH_sex(null);
        realmSet$CH_photo(null);
        realmSet$CH_introduction(null);
        realmSet$CH_care_team(null);
        realmSet$CH_team_name(null);
        // Primitive fields are reset to zero rather than null: 0 for the int fields and 0f for
        // rating and phone cost.
        realmSet$CH_team_type(0);
        realmSet$CH_is_master(null);
        realmSet$CH_skill(null);
        realmSet$CH_team_introduction(null);
        realmSet$CH_main_doctor(null);
        realmSet$CH_rating(0f);
        realmSet$CH_serve_num(0);
        realmSet$CH_phone_cost(0f);
    }

    /**
     * Every public getter follows this shape, returning realmGet$ rather than the field, so a
     * managed proxy can supply the stored value; reading the field directly would bypass that
     * override.
     */
    public String getCH_uuid() {
        return realmGet$CH_uuid();
    }

    /**
     * Sets the primary key through realmSet$, which on a plain instance is only a field write,
     * like every setter here.
     */
    public void setCH_uuid(String CH_uuid) {
        realmSet$CH_uuid(CH_uuid);
    }

    public String getCH_displayid() {
        return realmGet$CH_displayid();
    }

    public void setCH_displayid(String CH_displayid) {
        realmSet$CH_displayid(CH_displayid);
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

    public String getCH_hospital_id() {
        return realmGet$CH_hospital_id();
    }

    public void setCH_hospital_id(String CH_hospital_id) {
        realmSet$CH_hospital_id(CH_hospital_id);
    }

    public String getCH_hospital() {
        return realmGet$CH_hospital();
    }

    public void setCH_hospital(String CH_hospital) {
        realmSet$CH_hospital(CH_hospital);
    }

    public String getCH_department() {
        return realmGet$CH_department();
    }

    public void setCH_department(String CH_department) {
        realmSet$CH_department(CH_department);
    }

    public String getCH_title() {
        return realmGet$CH_title();
    }

    public void setCH_title(String CH_title) {
        realmSet$CH_title(CH_title);
    }

    public String getCH_sex() {
        return realmGet$CH_sex();
    }

    public void setCH_sex(String CH_sex) {
        realmSet$CH_sex(CH_sex);
    }

    public String getCH_photo() {
        return realmGet$CH_photo();
    }

    public void setCH_photo(String CH_photo) {
        realmSet$CH_photo(CH_photo);
    }

    public String getCH_introduction() {
        return realmGet$CH_introduction();
    }

    public void setCH_introduction(String CH_introduction) {
        realmSet$CH_introduction(CH_introduction);
    }

    public String getCH_care_team() {
        return realmGet$CH_care_team();
    }

    public void setCH_care_team(String CH_care_team) {
        realmSet$CH_care_team(CH_care_team);
    }

    public String getCH_team_name() {
        return realmGet$CH_team_name();
    }

    public void setCH_team_name(String CH_team_name) {
        realmSet$CH_team_name(CH_team_name);
    }

    public int getCH_team_type() {
        return realmGet$CH_team_type();
    }

    public void setCH_team_type(int CH_team_type) {
        realmSet$CH_team_type(CH_team_type);
    }

    public String getCH_is_master() {
        return realmGet$CH_is_master();
    }

    public void setCH_is_master(String CH_is_master) {
        realmSet$CH_is_master(CH_is_master);
    }

    public String getCH_skill() {
        return realmGet$CH_skill();
    }

    public void setCH_skill(String CH_skill) {
        realmSet$CH_skill(CH_skill);
    }

    public String getCH_team_introduction() {
        return realmGet$CH_team_introduction();
    }

    public void setCH_team_introduction(String CH_team_introduction) {
        realmSet$CH_team_introduction(CH_team_introduction);
    }

    public String getCH_main_doctor() {
        return realmGet$CH_main_doctor();
    }

    public void setCH_main_doctor(String CH_main_doctor) {
        realmSet$CH_main_doctor(CH_main_doctor);
    }

    /**
     * Returns 0f when no rating was ever set, since the constructor resets it to 0f.
     */
    public float getCH_rating() {
        return realmGet$CH_rating();
    }

    public void setCH_rating(float CH_rating) {
        realmSet$CH_rating(CH_rating);
    }

    public int getCH_serve_num() {
        return realmGet$CH_serve_num();
    }

    public void setCH_serve_num(int CH_serve_num) {
        realmSet$CH_serve_num(CH_serve_num);
    }

    public float getCH_phone_cost() {
        return realmGet$CH_phone_cost();
    }

    public void setCH_phone_cost(float CH_phone_cost) {
        realmSet$CH_phone_cost(CH_phone_cost);
    }

    /**
     * From here the realmGet$ and realmSet$ methods implement DoctorInfoModelRealmProxyInterface
     * with direct field access; apart from the declarations they are the only code that touches
     * the fields, and a proxy subclass overrides them to use the database instead.
     */
    @Override
    public String realmGet$CH_care_team() {
        return CH_care_team;
    }

    @Override
    public String realmGet$CH_department() {
        return CH_department;
    }

    @Override
    public String realmGet$CH_displayid() {
        return CH_displayid;
    }

    @Override
    public String realmGet$CH_hospital() {
        return CH_hospital;
    }

    @Override
    public String realmGet$CH_hospital_id() {
        return CH_hospital_id;
    }

    @Override
    public String realmGet$CH_introduction() {
        return CH_introduction;
    }

    @Override
    public String realmGet$CH_is_master() {
        return CH_is_master;
    }

    @Override
    public String realmGet$CH_main_doctor() {
        return CH_main_doctor;
    }

    @Override
    public String realmGet$CH_name() {
        return CH_name;
    }

    @Override
    public String realmGet$CH_phone() {
        return CH_phone;
    }

    @Override
    public float realmGet$CH_phone_cost() {
        return CH_phone_cost;
    }

    @Override
    public String realmGet$CH_photo() {
        return CH_photo;
    }

    @Override
    public float realmGet$CH_rating() {
        return CH_rating;
    }

    @Override
    public int realmGet$CH_serve_num() {
        return CH_serve_num;
    }

    @Override
    public String realmGet$CH_sex() {
        return CH_sex;
    }

    @Override
    public String realmGet$CH_skill() {
        return CH_skill;
    }

    @Override
    public String realmGet$CH_team_introduction() {
        return CH_team_introduction;
    }

    @Override
    public String realmGet$CH_team_name() {
        return CH_team_name;
    }

    @Override
    public int realmGet$CH_team_type() {
        return CH_team_type;
    }

    @Override
    public String realmGet$CH_title() {
        return CH_title;
    }

    /**
     * Returns the raw primary key field, which stays null until setCH_uuid or realmSet$CH_uuid
     * assigns it.
     */
    @Override
    public String realmGet$CH_uuid() {
        return CH_uuid;
    }

    /**
     * Setters assign without checks, so null and empty strings are stored as given.
     */
    @Override
    public void realmSet$CH_care_team(String CH_care_team) {
        this.CH_care_team = CH_care_team;
    }

    @Override
    public void realmSet$CH_department(String CH_department) {
        this.CH_department = CH_department;
    }

    @Override
    public void realmSet$CH_displayid(String CH_displayid) {
        this.CH_displayid = CH_displayid;
    }

    @Override
    public void realmSet$CH_hospital(String CH_hospital) {
        this.CH_hospital = CH_hospital;
    }

    @Override
    public void realmSet$CH_hospital_id(String CH_hospital_id) {
        this.CH_hospital_id = CH_hospital_id;
    }

    @Override
    public void realmSet$CH_introduction(String CH_introduction) {
        this.CH_introduction = CH_introduction;
    }

    @Override
    public void realmSet$CH_is_master(String CH_is_master) {
        this.CH_is_master = CH_is_master;
    }

    @Override
    public void realmSet$CH_main_doctor(String CH_main_doctor) {
        this.CH_main_doctor = CH_main_doctor;
    }

    @Override
    public void realmSet$CH_name(String CH_name) {
        this.CH_name = CH_name;
    }

    @Override
    public void realmSet$CH_phone(String CH_phone) {
        this.CH_phone = CH_phone;
    }

    /**
     * Accepts any float, including negative or NaN values, unchanged.
     */
    @Override
    public void realmSet$CH_phone_cost(float CH_phone_cost) {
        this.CH_phone_cost = CH_phone_cost;
    }

    @Override
    public void realmSet$CH_photo(String CH_photo) {
        this.CH_photo = CH_photo;
    }

    @Override
    public void realmSet$CH_rating(float CH_rating) {
        this.CH_rating = CH_rating;
    }

    @Override
    public void realmSet$CH_serve_num(int CH_serve_num) {
        this.CH_serve_num = CH_serve_num;
    }

    @Override
    public void realmSet$CH_sex(String CH_sex) {
        this.CH_sex = CH_sex;
    }

    @Override
    public void realmSet$CH_skill(String CH_skill) {
        this.CH_skill = CH_skill;
    }

    @Override
    public void realmSet$CH_team_introduction(String CH_team_introduction) {
        this.CH_team_introduction = CH_team_introduction;
    }

    @Override
    public void realmSet$CH_team_name(String CH_team_name) {
        this.CH_team_name = CH_team_name;
    }

    /**
     * Stores the team type as given; no range is enforced on the int.
     */
    @Override
    public void realmSet$CH_team_type(int CH_team_type) {
        this.CH_team_type = CH_team_type;
    }

    @Override
    public void realmSet$CH_title(String CH_title) {
        this.CH_title = CH_title;
    }

    /**
     * Writes the primary key field directly; the constructor uses this to start it at null.
     */
    @Override
    public void realmSet$CH_uuid(String CH_uuid) {
        this.CH_uuid = CH_uuid;
    }
}
