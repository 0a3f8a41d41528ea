package io.realm;

/**
 * Controls ascending or descending sorting.
 */
public enum SortOrder {
    /**
     * ASCENDING maps to true, DESCENDING to false.
     */
    ASCENDING(true),
    DESCENDING(false);

    private final boolean a;

    SortOrder(boolean ascending) {
        this.a = ascending;
    }

    /**
     * True only for ASCENDING.
     */
    public boolean a() {
        return a;
    }
}
