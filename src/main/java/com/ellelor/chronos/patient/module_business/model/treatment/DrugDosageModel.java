/*
 * Stores one drug dosage entry in Realm, keyed by its serial number, with frequency and dosing
 * texts, int unit and method codes and a linked drug info object. As in the other Realm models,
 * the public accessors forward to realmGet$ and realmSet$ methods, which touch the fields on a
 * plain instance, while a Realm proxy overrides them to use the stored row.
 */
package com.ellelor.chronos.patient.module_business.model.treatment;

import io.realm.DrugDosageModelRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class DrugDosageModel extends RealmObject implements DrugDosageModelRealmProxyInterface {
    /**
     * Realm keeps one stored row per serial number, so a second entry saved with the same string
     * either conflicts with or replaces the existing row, depending on the save call used.
     */
    @PrimaryKey
    private String CH_drug_serial_number;
    private String CH_frequency;

    private String CH_dosing;
    private int CH_unit;
    private int CH_method;
    /**
     * Holds a reference to another object rather than a copy of its values; the getter returns
     * whatever object was set, or null when none was.
     */
    private DrugInfoModel CH_drug_info;


    /**
     * A Realm proxy has its object context injected before any accessor runs; a plain instance
     * skips this and keeps its values in its own fields.
     */
    public DrugDosageModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }


    public String getCH_drug_serial_number() {
        return realmGet$CH_drug_serial_number();
    }

    public void setCH_drug_serial_number(String CH_drug_serial_number) {
        realmSet$CH_drug_serial_number(CH_drug_serial_number);
    }

    public String getCH_frequency() {
        return realmGet$CH_frequency();
    }

    public void setCH_frequency(String CH_frequency) {
        realmSet$CH_frequency(CH_frequency);
    }

    public String getCH_dosing() {
        return realmGet$CH_dosing();
    }

    public void setCH_dosing(String CH_dosing) {
        realmSet$CH_dosing(CH_dosing);
    }

    public int getCH_unit() {
        return realmGet$CH_unit();
    }

    public void setCH_unit(int CH_unit) {
        realmSet$CH_unit(CH_unit);
    }

    public int getCH_method() {
        return realmGet$CH_method();
    }

    public void setCH_method(int CH_method) {
        realmSet$CH_method(CH_method);
    }

    public DrugInfoModel getCH_drug_info() {
        return realmGet$CH_drug_info();
    }

    public void setCH_drug_info(DrugInfoModel CH_drug_info) {
        realmSet$CH_drug_info(CH_drug_info);
    }

    @Override
    public String toString() {
        // Reads through the realmGet$ methods rather than the fields, so a managed proxy prints
        // its stored values; the linked drug info is printed with its own toString, and an unset
        // link or string shows as null.
        return "DrugDosageModel{" +
                "CH_drug_serial_number='" + realmGet$CH_drug_serial_number() + '\'' +
                ", CH_frequency='" + realmGet$CH_frequency() + '\'' +
                ", CH_dosing='" + realmGet$CH_dosing() + '\'' +
                ", CH_unit=" + realmGet$CH_unit() +
                ", CH_method=" + realmGet$CH_method() +
                ", CH_drug_info=" + realmGet$CH_drug_info() +
                '}';
    }

    @Override
    public String realmGet$CH_drug_serial_number() {
        return this.CH_drug_serial_number;
    }

    @Override
    public void realmSet$CH_drug_serial_number(String serialNumber) {
        this.CH_drug_serial_number = serialNumber;
    }

    @Override
    public String realmGet$CH_frequency() {
        return this.CH_frequency;
    }

    @Override
    public void realmSet$CH_frequency(String frequency) {
        this.CH_frequency = frequency;
    }

    @Override
    public String realmGet$CH_dosing() {
        return this.CH_dosing;
    }

    @Override
    public void realmSet$CH_dosing(String dosing) {
        this.CH_dosing = dosing;
    }

    @Override
    public int realmGet$CH_unit() {
        return this.CH_unit;
    }

    @Override
    public void realmSet$CH_unit(int unit) {
        this.CH_unit = unit;
    }

    @Override
    public int realmGet$CH_method() {
        return this.CH_method;
    }

    @Override
    public void realmSet$CH_method(int method) {
        this.CH_method = method;
    }

    @Override
    public DrugInfoModel realmGet$CH_drug_info() {
        return this.CH_drug_info;
    }

    @Override
    public void realmSet$CH_drug_info(DrugInfoModel drugInfo) {
        this.CH_drug_info = drugInfo;
    }
}
