/*
 * Holds a single int count with plain accessors; an instance that was never filled reports 0.
 */
package com.ellelor.chronos.patient.module_business.model.activities;

public class CollectionReturnModel {
    /**
     * collection_count*/
    private int collection_count;

    public int getCollection_count() {
        return collection_count;
    }

    public void setCollection_count(int collection_count) {
        this.collection_count = collection_count;
    }
}
