/*
 * Single-method callback that signals a step and carries no count.
 */
package com.ellelor.stepcounter.pedometer;

public interface StepListener {
    public void onStep();
}
