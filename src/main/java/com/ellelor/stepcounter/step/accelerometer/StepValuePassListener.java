/*
 * Single-method callback; stepChanged gives implementers the steps value as an int.
 */
package com.ellelor.stepcounter.step.accelerometer;

/**
 * Description: 传送步数值接口.
 */
public interface StepValuePassListener {
    void stepChanged(int steps);
}
