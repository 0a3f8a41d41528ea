/*
 * Single-method callback, countStep, that signals a step without any value.
 */
package com.ellelor.stepcounter.step.accelerometer;

public interface StepCountListener {
    public void countStep();
}
