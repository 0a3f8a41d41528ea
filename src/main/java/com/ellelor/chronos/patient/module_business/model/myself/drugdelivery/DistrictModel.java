/*
 * Pairs a district name with its postcode as two plain strings.
 */
package com.ellelor.chronos.patient.module_business.model.myself.drugdelivery;

/**
 * A district of the address picker's region list and its postcode.
 */
public class DistrictModel {
    private String name;
    /**
     * Kept as a string, so a code such as "010010" keeps its leading zero and all six characters.
     */
    private String zipcode;

    /**
     * Leaves both fields null until the setters run.
     */
    public DistrictModel() {
    }

    public DistrictModel(String name, String zipcode) {
        this.name = name;
        this.zipcode = zipcode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }
}
