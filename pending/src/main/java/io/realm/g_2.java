/*
 * A realm type whose constructor registers a u_2 callback: when the reported count is zero and
 * cache.i().r() is false, it writes -1 through OsObjectStore inside a transaction, but only while
 * the store still returns -1. Instances come from U or from Z, which rejects a null configuration;
 * P returns the o_2 built in the constructor.
 */
package io.realm;

import io.realm.internal.OsObjectStore;

public class g_2 extends a_2 {

    private final f0_2 j;

    private g_2(u_2 cache) {
        super(cache, null);

        //noinspection ConstantConditions
        u_2.k(cache.i(), new u_2.b_2() {
            @Override
            public void onResult(int count) {
                if (count > 0) {
                    return;
                }

                if (cache.i().r()) {
                    return;
                }

                // Only when the store still reports -1, write -1 inside a transaction
                //noinspection ConstantConditions
                if (OsObjectStore.c(g_2.this.d) != -1) {
                    return;
                }

                //noinspection ConstantConditions
                g_2.this.d.beginTransaction();
                //noinspection ConstantConditions
                if (OsObjectStore.c(g_2.this.d) == -1) {
                    OsObjectStore.d(g_2.this.d, -1);
                }
                //noinspection ConstantConditions
                g_2.this.d.commitTransaction();
            }
        });
        j = new o_2(this);
    }

    static g_2 U(u_2 cache) {
        return new g_2(cache);
    }

    /**
     * Rejects a null configuration with IllegalArgumentException, then passes it and this class to
     * u_2.d.
     */
    public static g_2 Z(w_2 configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        return u_2.d(configuration, g_2.class);
    }

    @Override
    public f0_2 P() {
        return j;
    }
}
