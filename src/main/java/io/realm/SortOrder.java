/*
 * Two sort directions, each holding a flag that isAscending returns: true for ASCENDING and false
 * for DESCENDING.
 */
package io.realm;

/**
 * Controls ascending or descending sorting.
 */
public enum SortOrder {
    ASCENDING(true),
    DESCENDING(false);

    private final boolean ascending;

    SortOrder(boolean ascending) {
        this.ascending = ascending;
    }

    public boolean isAscending() {
        return ascending;
    }
}
