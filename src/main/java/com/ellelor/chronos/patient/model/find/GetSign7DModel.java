/*
 * Holds a single int multiple, which stays 0 when never set; the class has no other state or
 * logic.
 */
package com.ellelor.chronos.patient.model.find;

public class GetSign7DModel {
    private int continuous_sign_point_multiple;

    public int getContinuous_sign_point_multiple() {
        return continuous_sign_point_multiple;
    }

    public void setContinuous_sign_point_multiple(int continuous_sign_point_multiple) {
        this.continuous_sign_point_multiple = continuous_sign_point_multiple;
    }
}
