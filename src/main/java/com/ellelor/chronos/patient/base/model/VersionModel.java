/*
 * Mutable holder for one version record: a version string, a numeric level, an address, a
 * description and an event string. It has no validation, so every field keeps whatever a setter
 * was given. Apart from level, which is 0, each field stays null until set.
 */
package com.ellelor.chronos.patient.base.model;

public class VersionModel {

    private String version = null;
    private int level = 0;
    private String address = null;
    private String description = null;
    private String eventString = null;

    public VersionModel() {

    }

    /**
     * Fills only eventString, so a record can carry an event with every other field still at its
     * default.
     */
    public VersionModel(String eventString) {
        this.eventString = eventString;
    }

    public String getAddress() {
        return address;
    }

    public String getDescription() {
        return description;
    }

    public String getEventString() {
        return eventString;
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

    public void setEventString(String eventString) {
        this.eventString = eventString;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Quotes each string field, so a null field prints as 'null' inside quotes.
     */
    @Override
    public String toString() {
        return "VersionModel{" +
                "version='" + version + '\'' +
                ", level=" + level +
                ", address='" + address + '\'' +
                ", description='" + description + '\'' +
                ", eventString='" + eventString + '\'' +
                '}';
    }
}
