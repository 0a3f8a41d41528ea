package io.realm;

import io.realm.internal.OsResults;

/**
 * Results backed by an OsResults. Both constructors pass straight to OrderedRealmCollectionImpl,
 * one naming the model by Class and the other by class name.
 */
public class ManagedRealmResults<E> extends OrderedRealmCollectionImpl<E> {
    ManagedRealmResults(BaseRealm baseRealm, OsResults osResults,Class<E> clazz) {
        super(baseRealm, osResults, clazz);
    }

    ManagedRealmResults(BaseRealm baseRealm, OsResults osResults, String className) {
        super(baseRealm,osResults, className);
    }

    /**
     * Returns a {@link RealmQuery} built from these results.
     *
     * @return the RealmQuery.
     */
    @Override
    public RealmQuery<E> P() {
        a.c();
        return RealmQuery.h(this);
    }

    @Override
    public boolean b0() {
        a.c();
        return this.e.l();
    }

    /**
     * Loads the underlying results.
     *
     * @return always {@code true}.
     */
    public boolean ensureLoaded() {
        a.c();
        e.n();
        return true;
    }
}
