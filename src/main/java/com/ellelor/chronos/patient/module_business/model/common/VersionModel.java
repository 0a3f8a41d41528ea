/*
 * Holds one version record as a plain bean with a version string, an integer level, an address and
 * a description, each read and written through its own getter and setter.
 */
package com.ellelor.chronos.patient.module_business.model.common;

public class VersionModel {
    /**
     * Until the setters run, the strings are null and level is 0, so toString on an unfilled model
     * prints version='null' and level=0.
     */
    private String version = null;
    private int level = 0;
    private String address = null;
    private String description = null;

    public String getAddress() {
        return address;
    }

    public String getDescription() {
        return description;
    }

    public int getLevel() {
        return level;
    }

    public String getVersion() {
        return version;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // Quotes the three string fields but not level, giving for example
        // VersionModel{version='2', level=1, address='null', description='null'}.
        return "VersionModel{" +
                "version='" + version + '\'' +
                ", level=" + level +
                ", address='" + address + '\'' +
                ", description='" + description + '\'' +
                '}';
    }
}
