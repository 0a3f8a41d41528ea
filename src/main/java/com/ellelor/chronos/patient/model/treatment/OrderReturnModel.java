package com.ellelor.chronos.patient.model.treatment;

/**
 * The answer to booking or moving a follow-up visit (BookApi addBook/updateBook): the id of the
 * booking, which the order detail screen opens.
 */
public class OrderReturnModel {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
