/*
 * Holds two int counts, interactive and system, each 0 until set, with nothing beyond getters and
 * setters.
 */
package com.ellelor.chronos.patient.model.myself.information;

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
