// Stand-in for Realm Java's io.realm.internal.RealmObjectProxy. With the in-memory engine no proxy
// subclasses exist, so the models' "this instanceof RealmObjectProxy" branches never run.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
