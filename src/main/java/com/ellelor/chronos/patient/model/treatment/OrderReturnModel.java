package com.ellelor.chronos.patient.model.treatment;

/**
 * The answer to booking or changing a visit: the id of the order it created, which opens the
 * order's detail screen.
 */
public class OrderReturnModel {
    private String id;

    public String getId() {
        return id;
    }
}
