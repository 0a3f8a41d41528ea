/*
 * Holds a cgm float array; getCgm and setCgm share the caller's array reference without copying.
 */
package com.ellelor.chronos.patient.module_business.model.account;

public class SetCGMTargetModel {

    private float[] cgm;

    public float[] getCgm() {
        return cgm;
    }

    public void setCgm(float[] cgm) {
        this.cgm = cgm;
    }
}
