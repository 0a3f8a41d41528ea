/*
 * Holds one smoking-history record as five plain fields with getters and setters and no logic.
 * Instances are Serializable, so they can be passed whole through Java serialization.
 */
package com.ellelor.chronos.patient.module_business.model.pasthistory;

import java.io.Serializable;

public class SmokeModel implements Serializable {
    private String CH_code = null;
    private String CH_daily = null;
    /**
     * Kept as an int, not a boolean, so it starts at 0, and no setter limits it to 0 or 1.
     */
    private int CH_is_stop = 0;
    private String CH_start = null;
    private String CH_stop = null;

    public String getCH_code() {
        return this.CH_code;
    }

    public String getCH_daily() {
        return this.CH_daily;
    }

    public int getCH_is_stop() {
        return this.CH_is_stop;
    }

    public String getCH_start() {
        return this.CH_start;
    }

    public String getCH_stop() {
        return this.CH_stop;
    }

    public void setCH_code(String str) {
        this.CH_code = str;
    }

    public void setCH_daily(String str) {
        this.CH_daily = str;
    }

    public void setCH_is_stop(int i) {
        this.CH_is_stop = i;
    }

    public void setCH_start(String str) {
        this.CH_start = str;
    }

    public void setCH_stop(String str) {
        this.CH_stop = str;
    }
}
