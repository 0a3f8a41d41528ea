/*
 * Holds two int counters, interactive and system, read and written only through plain getters and
 * setters; both start at 0 until set.
 */
package com.ellelor.chronos.patient.module_business.model.activities;

public class MessageNumModel {
    private int interactive;
    private int system;

    public int getInteractive() {
        return interactive;
    }

    public int getSystem() {
        return system;
    }

    public void setInteractive(int interactive) {
        this.interactive = interactive;
    }

    public void setSystem(int system) {
        this.system = system;
    }
}
