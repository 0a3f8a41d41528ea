/*
 * Holds one follow-up appointment as a Realm-stored record keyed by _id, with patient and doctor
 * identifiers, appointment and creation Dates, day counts, fasting and measurement settings, and
 * overdue and stop flags. Callers use the public get/set methods, which only forward to the
 * realmGet$/realmSet$ pairs from the proxy interface. On a plain instance those pairs read and
 * write the private fields directly; a RealmObjectProxy subclass overrides them to read and write
 * the database instead. The no-argument constructor is the only constructor, so every instance
 * starts with each field reset to its Java default.
 */
package com.ellelor.chronos.patient.module_business.model.treatment;

import io.realm.RealmObject;
import io.realm.PatientSubsequentOrderModelRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class PatientSubsequentOrderModel extends RealmObject implements PatientSubsequentOrderModelRealmProxyInterface {

    @PrimaryKey
    private String _id;
    /**
     * The day counts are plain ints with no range check. 0 is both the constructor default and a
     * value that can be stored, so an unset count reads the same as an explicit 0.
     */
    private int CH_diet_days;
    private int CH_measure_days;
    /**
     * On a plain instance, CH_time and CH_create_time are handed out and taken in by reference, so
     * mutating a returned Date changes this model's value.
     */
    private Date CH_time;
    private boolean CH_is_fasting;
    /**
     * This is a single String here, while SubsequentOrderDetailModel holds the same-named value as
     * a String[]; nothing in this class converts between the two.
     */
    private String CH_measure_segment;
    private String CH_note;
    private String CH_uuid;
    private String CH_doctor_name;
    private String CH_patient_phone;
    /**
     * CH_segment is an int, the same type as the CH_segment in SubsequentOrderHistoryModel and
     * SubsequentOrderTimeQuantumModel.
     */
    private int CH_segment;
    private String CH_doctor_uuid;
    private boolean CH_is_overdue;
    private boolean CH_is_stop;
    private Date CH_create_time;
    private String CH_patient_uuid;


    public PatientSubsequentOrderModel() {
        // a managed proxy sets up its object context before the defaults are written
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Defaults are written through realmSet$ rather than by field assignment, so on a proxy
        // the overriding setter receives them. The values equal Java's own field defaults, so on a
        // plain instance these calls leave the fields as they were.
        realmSet$_id(null);
        realmSet$CH_diet_days(0);
        realmSet$CH_measure_days(0);
        realmSet$CH_time(null);
        realmSet$CH_is_fasting(false);
        realmSet$CH_measure_segment(null);
        realmSet$CH_note(null);
        realmSet$CH_uuid(null);
        realmSet$CH_doctor_name(null);
        realmSet$CH_patient_phone(null);
        realmSet$CH_segment(0);
        realmSet$CH_doctor_uuid(null);
        realmSet$CH_is_overdue(false);
        realmSet$CH_is_stop(false);
        realmSet$CH_create_time(null);
        realmSet$CH_patient_uuid(null);
    }

    /**
     * Each public getter and setter only forwards to its realmGet$/realmSet$ counterpart. That
     * indirection is what lets a proxy subclass serve the value, so any new accessor needs the
     * same pattern.
     */
    public Date getCH_create_time() {
        return realmGet$CH_create_time();
    }

    public void setCH_create_time(Date CH_create_time) {
        realmSet$CH_create_time(CH_create_time);
    }

    public int getCH_diet_days() {
        return realmGet$CH_diet_days();
    }

    public void setCH_diet_days(int CH_diet_days) {
        realmSet$CH_diet_days(CH_diet_days);
    }

    public int getCH_measure_days() {
        return realmGet$CH_measure_days();
    }

    public void setCH_measure_days(int CH_measure_days) {
        realmSet$CH_measure_days(CH_measure_days);
    }

    public Date getCH_time() {
        return realmGet$CH_time();
    }

    public void setCH_time(Date CH_time) {
        realmSet$CH_time(CH_time);
    }

    /**
     * The boolean getters put the is prefix in front of the full field name, giving
     * isCH_is_fasting, isCH_is_overdue and isCH_is_stop.
     */
    public boolean isCH_is_fasting() {
        return realmGet$CH_is_fasting();
    }

    public void setCH_is_fasting(boolean CH_is_fasting) {
        realmSet$CH_is_fasting(CH_is_fasting);
    }

    public String getCH_measure_segment() {
        return realmGet$CH_measure_segment();
    }

    public void setCH_measure_segment(String CH_measure_segment) {
        realmSet$CH_measure_segment(CH_measure_segment);
    }

    public String getCH_note() {
        return realmGet$CH_note();
    }

    public void setCH_note(String CH_note) {
        realmSet$CH_note(CH_note);
    }

    public String getCH_uuid() {
        return realmGet$CH_uuid();
    }

    public void setCH_uuid(String CH_uuid) {
        realmSet$CH_uuid(CH_uuid);
    }

    public String getCH_doctor_name() {
        return realmGet$CH_doctor_name();
    }

    public void setCH_doctor_name(String CH_doctor_name) {
        realmSet$CH_doctor_name(CH_doctor_name);
    }

    public String getCH_patient_phone() {
        return realmGet$CH_patient_phone();
    }

    public void setCH_patient_phone(String CH_patient_phone) {
        realmSet$CH_patient_phone(CH_patient_phone);
    }

    public int getCH_segment() {
        return realmGet$CH_segment();
    }

    public void setCH_segment(int CH_segment) {
        realmSet$CH_segment(CH_segment);
    }

    public String getCH_doctor_uuid() {
        return realmGet$CH_doctor_uuid();
    }

    public void setCH_doctor_uuid(String CH_doctor_uuid) {
        realmSet$CH_doctor_uuid(CH_doctor_uuid);
    }

    public boolean isCH_is_overdue() {
        return realmGet$CH_is_overdue();
    }

    public void setCH_is_overdue(boolean CH_is_overdue) {
        realmSet$CH_is_overdue(CH_is_overdue);
    }

    public boolean isCH_is_stop() {
        return realmGet$CH_is_stop();
    }

    public void setCH_is_stop(boolean CH_is_stop) {
        realmSet$CH_is_stop(CH_is_stop);
    }


    public String getCH_patient_uuid() {
        return realmGet$CH_patient_uuid();
    }

    public void setCH_patient_uuid(String CH_patient_uuid) {
        realmSet$CH_patient_uuid(CH_patient_uuid);
    }

    public String get_id() {
        return realmGet$_id();
    }

    /**
     * Realm rejects changes to the primary key of an object it already manages, so set the id
     * before the object is stored.
     */
    public void set_id(String _id) {
        realmSet$_id(_id);
    }

    /**
     * Every value is read through realmGet$, so on a managed object the output reflects what is
     * stored. All 16 fields appear, but not in declaration order. String values are wrapped in
     * single quotes, null prints as the text null (quoted for Strings), and Dates use
     * Date.toString.
     */
    @Override
    public String toString() {
        return "PatientSubsequentOrderModel{" +
                "_id='" + realmGet$_id() + '\'' +
                ", CH_patient_uuid='" + realmGet$CH_patient_uuid() + '\'' +
                ", CH_doctor_uuid='" + realmGet$CH_doctor_uuid() + '\'' +
                ", CH_time=" + realmGet$CH_time() +
                ", CH_create_time=" + realmGet$CH_create_time() +
                ", CH_patient_phone='" + realmGet$CH_patient_phone() + '\'' +
                ", CH_segment=" + realmGet$CH_segment() +
                ", CH_is_fasting=" + realmGet$CH_is_fasting() +
                ", CH_measure_days=" + realmGet$CH_measure_days() +
                ", CH_measure_segment='" + realmGet$CH_measure_segment() + '\'' +
                ", CH_diet_days=" + realmGet$CH_diet_days() +
                ", CH_note='" + realmGet$CH_note() + '\'' +
                ", CH_is_overdue=" + realmGet$CH_is_overdue() +
                ", CH_is_stop=" + realmGet$CH_is_stop() +
                ", CH_uuid='" + realmGet$CH_uuid() + '\'' +
                ", CH_doctor_name='" + realmGet$CH_doctor_name() + '\'' +
                '}';
    }

    /**
     * These realmGet$/realmSet$ pairs implement the proxy interface and touch only the backing
     * fields. On a plain instance they are the storage; a proxy subclass overrides them to go to
     * the database.
     */
    @Override
    public String realmGet$_id() {
        return _id;
    }

    @Override
    public void realmSet$_id(String _id) {
        this._id = _id;
    }

    @Override
    public int realmGet$CH_diet_days() {
        return CH_diet_days;
    }

    @Override
    public void realmSet$CH_diet_days(int CH_diet_days) {
        this.CH_diet_days = CH_diet_days;
    }

    @Override
    public int realmGet$CH_measure_days() {
        return CH_measure_days;
    }

    @Override
    public void realmSet$CH_measure_days(int CH_measure_days) {
        this.CH_measure_days = CH_measure_days;
    }

    @Override
    public Date realmGet$CH_time() {
        return CH_time;
    }

    @Override
    public void realmSet$CH_time(Date CH_time) {
        this.CH_time = CH_time;
    }

    @Override
    public boolean realmGet$CH_is_fasting() {
        return CH_is_fasting;
    }

    @Override
    public void realmSet$CH_is_fasting(boolean CH_is_fasting) {
        this.CH_is_fasting = CH_is_fasting;
    }

    @Override
    public String realmGet$CH_measure_segment() {
        return CH_measure_segment;
    }

    @Override
    public void realmSet$CH_measure_segment(String CH_measure_segment) {
        this.CH_measure_segment = CH_measure_segment;
    }

    @Override
    public String realmGet$CH_note() {
        return CH_note;
    }

    @Override
    public void realmSet$CH_note(String CH_note) {
        this.CH_note = CH_note;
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
    public String realmGet$CH_doctor_name() {
        return CH_doctor_name;
    }

    @Override
    public void realmSet$CH_doctor_name(String CH_doctor_name) {
        this.CH_doctor_name = CH_doctor_name;
    }

    @Override
    public String realmGet$CH_patient_phone() {
        return CH_patient_phone;
    }

    @Override
    public void realmSet$CH_patient_phone(String CH_patient_phone) {
        this.CH_patient_phone = CH_patient_phone;
    }

    @Override
    public int realmGet$CH_segment() {
        return CH_segment;
    }

    @Override
    public void realmSet$CH_segment(int CH_segment) {
        this.CH_segment = CH_segment;
    }

    @Override
    public String realmGet$CH_doctor_uuid() {
        return CH_doctor_uuid;
    }

    @Override
    public void realmSet$CH_doctor_uuid(String CH_doctor_uuid) {
        this.CH_doctor_uuid = CH_doctor_uuid;
    }

    @Override
    public boolean realmGet$CH_is_overdue() {
        return CH_is_overdue;
    }

    @Override
    public void realmSet$CH_is_overdue(boolean CH_is_overdue) {
        this.CH_is_overdue = CH_is_overdue;
    }

    @Override
    public boolean realmGet$CH_is_stop() {
        return CH_is_stop;
    }

    @Override
    public void realmSet$CH_is_stop(boolean CH_is_stop) {
        this.CH_is_stop = CH_is_stop;
    }

    @Override
    public Date realmGet$CH_create_time() {
        return CH_create_time;
    }

    @Override
    public void realmSet$CH_create_time(Date CH_create_time) {
        this.CH_create_time = CH_create_time;
    }


    @Override
    public String realmGet$CH_patient_uuid() {
        return CH_patient_uuid;
    }

    @Override
    public void realmSet$CH_patient_uuid(String CH_patient_uuid) {
        this.CH_patient_uuid = CH_patient_uuid;
    }

}
