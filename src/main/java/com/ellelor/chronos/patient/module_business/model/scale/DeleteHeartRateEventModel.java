package com.ellelor.chronos.patient.module_business.model.scale;

/** EventBus event: the heart-rate record with this id was deleted on the server. */
public class DeleteHeartRateEventModel {
    private final int id;

    public DeleteHeartRateEventModel(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
