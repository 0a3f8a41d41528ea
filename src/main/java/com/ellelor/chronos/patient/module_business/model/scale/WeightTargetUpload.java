/*
 * Wraps a single float weight, which is 0 until setWeight is called.
 */
package com.ellelor.chronos.patient.module_business.model.scale;

public class WeightTargetUpload {
    float weight;

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }
}
