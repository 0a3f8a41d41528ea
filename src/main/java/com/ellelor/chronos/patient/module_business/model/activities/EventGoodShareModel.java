/*
 * Wraps a single boolean set at construction; the field has no access modifier, so classes in this
 * package can also change it directly.
 */
package com.ellelor.chronos.patient.module_business.model.activities;

public class EventGoodShareModel {

    boolean isFinisherShareGood;

    public EventGoodShareModel(boolean isFinisherShareGood) {
        this.isFinisherShareGood = isFinisherShareGood;
    }

    public boolean isFinisherShareGood() {
        return isFinisherShareGood;
    }

    public void setFinisherShareGood(boolean finisherShareGood) {

        isFinisherShareGood = finisherShareGood;
    }
}
