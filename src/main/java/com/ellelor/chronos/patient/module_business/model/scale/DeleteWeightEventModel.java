package com.ellelor.chronos.patient.module_business.model.scale;

/** EventBus event: the weight record with this id was deleted on the server. */
public class DeleteWeightEventModel {
    private final int id;

    public DeleteWeightEventModel(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
