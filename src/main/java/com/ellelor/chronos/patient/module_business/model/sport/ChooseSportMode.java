/*
 * Carries one chosen sport mode and its session values as a Serializable bean: type, alias, icon,
 * timing, an end time, a client UUID string and state. It only stores and returns values through
 * getters and setters, plus a toString that prints every field.
 */
package com.ellelor.chronos.patient.module_business.model.sport;

import java.io.Serializable;
import java.util.Date;

/**
 * Implements java.io.Serializable without declaring serialVersionUID, so the JVM derives one from
 * the class shape, and adding or renaming fields can make previously serialized instances
 * unreadable.
 */
public class ChooseSportMode implements Serializable {
    /**
     * Explicit defaults are type 0 and sport_state 0; CH_mode has no initializer and so also
     * starts at 0.
     */
    private int type = 0;
    private String alias = null;
    private String icon = null;
    private int sport_time = 0;
    private Date CH_end_time = null;
    private int CH_mode;
    private String CH_client_uuid = null;
    /**
     * version_model is public, so callers can change it directly without going through
     * setVersion_model.
     */
    public int version_model;
    /**
     * sport_type is the only field starting at a nonzero value, 1, so a fresh instance reports 1
     * from getSport_type but 0 from getType.
     */
    private int sport_type = 1;
    private int sport_state = 0;

    public String getAlias() {
        return alias;
    }

    public String getCH_client_uuid() {
        return CH_client_uuid;
    }

    public Date getCH_end_time() {
        return CH_end_time;
    }

    public int getCH_mode() {
        return CH_mode;
    }

    public String getIcon() {
        return icon;
    }

    public int getSport_state() {
        return sport_state;
    }

    public int getSport_time() {
        return sport_time;
    }

    public int getSport_type() {
        return sport_type;
    }

    public int getType() {
        return type;
    }

    public int getVersion_model() {
        return version_model;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setCH_client_uuid(String CH_client_uuid) {
        this.CH_client_uuid = CH_client_uuid;
    }

    public void setCH_end_time(Date CH_end_time) {
        this.CH_end_time = CH_end_time;
    }

    public void setCH_mode(int CH_mode) {
        this.CH_mode = CH_mode;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setSport_state(int sport_state) {
        this.sport_state = sport_state;
    }

    public void setSport_time(int sport_time) {
        this.sport_time = sport_time;
    }

    public void setSport_type(int sport_type) {
        this.sport_type = sport_type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVersion_model(int version_model) {
        this.version_model = version_model;
    }

    @Override
    public String toString() {
        return "ChooseSportMode{" +
                "type=" + type +
                ", alias='" + alias + '\'' +
                ", icon='" + icon + '\'' +
                ", sport_time=" + sport_time +
                ", CH_end_time=" + CH_end_time +
                ", CH_mode=" + CH_mode +
                ", CH_client_uuid='" + CH_client_uuid + '\'' +
                ", version_model=" + version_model +
                ", sport_type=" + sport_type +
                ", sport_state=" + sport_state +
                '}';
    }
}
