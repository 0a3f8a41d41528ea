package io.realm;

/**
 * Controls ascending or descending sorting.
 */
public enum h0_2 {
    /**
     * ASCENDING maps to true, DESCENDING to false.
     */
    ASCENDING(true),
    DESCENDING(false);

    private final boolean a;

    h0_2(boolean ascending) {
        this.a = ascending;
    }

    /**
     * True only for ASCENDING.
     */
    public boolean a() {
        return a;
    }
}
