/*
 * Holds one medicine catalog entry: names, dosage form, manufacturer, serial number, specification
 * with its unit, display unit, a numeric type, and an insulin flag with an insulin type. It is a
 * plain object, not a RealmObject, so Realm does not store it. Each field is read and written
 * through its own accessor pair with no checks.
 */
package com.ellelor.chronos.patient.module_business.model.medication;

public class MedicationItemNewModel {
    private String Alias;
    private String DisplayName;
    private String DisplayUnit;
    private String DosageForm;
    /**
     * Numeric id; it stays 0 until setID is called.
     */
    private int ID;
    private String InsulinType;
    /**
     * The accessors for this flag are named isInsulin and setInsulin, not after the field name
     * IsInsulin.
     */
    private boolean IsInsulin;
    private String Manufacturer;
    private String Name;
    private String SerialNumber;
    private String Specification;
    private String SpecificationUnit;
    /**
     * An int with no range check; an unset value reads as 0.
     */
    private int Type;
    private String Unit;

    public String getAlias() {
        return Alias;
    }

    public String getDisplayName() {
        return DisplayName;
    }

    public String getDisplayUnit() {
        return DisplayUnit;
    }

    public String getDosageForm() {
        return DosageForm;
    }

    public int getID() {
        return ID;
    }

    public String getInsulinType() {
        return InsulinType;
    }

    public String getManufacturer() {
        return Manufacturer;
    }

    public String getName() {
        return Name;
    }

    public String getSerialNumber() {
        return SerialNumber;
    }

    public String getSpecification() {
        return Specification;
    }

    public String getSpecificationUnit() {
        return SpecificationUnit;
    }

    public int getType() {
        return Type;
    }

    public String getUnit() {
        return Unit;
    }

    public boolean isInsulin() {
        return IsInsulin;
    }

    public void setAlias(String Alias) {
        this.Alias = Alias;
    }

    public void setDisplayName(String DisplayName) {
        this.DisplayName = DisplayName;
    }

    public void setDisplayUnit(String DisplayUnit) {
        this.DisplayUnit = DisplayUnit;
    }

    public void setDosageForm(String DosageForm) {
        this.DosageForm = DosageForm;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    /**
     * The parameter is named Insulin and does not shadow the field, so the assignment needs no
     * this prefix, unlike the other setters.
     */
    public void setInsulin(boolean Insulin) {
        IsInsulin = Insulin;
    }

    public void setInsulinType(String InsulinType) {
        this.InsulinType = InsulinType;
    }

    public void setManufacturer(String Manufacturer) {
        this.Manufacturer = Manufacturer;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setSerialNumber(String SerialNumber) {
        this.SerialNumber = SerialNumber;
    }

    public void setSpecification(String Specification) {
        this.Specification = Specification;
    }

    public void setSpecificationUnit(String SpecificationUnit) {
        this.SpecificationUnit = SpecificationUnit;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public void setUnit(String Unit) {
        this.Unit = Unit;
    }
}
