// Stand-in for Realm Java's io.realm.RealmObject: base class of stored models. An instance is
// "managed" once the in-memory engine (RealmStore) holds it as a stored row.
package io.realm;

public abstract class RealmObject implements RealmModel {

    public final boolean isManaged() {
        return isManaged(this);
    }

    public final boolean isValid() {
        return isValid(this);
    }

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return RealmStore.storeOf(object) != null;
    }

    /** Unmanaged objects are always valid; managed ones until deleted or their Realm is deleted. */
    public static <E extends RealmModel> boolean isValid(E object) {
        if (object == null) return false;
        return !RealmStore.isDeleted(object);
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        RealmStore store = RealmStore.storeOf(object);
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        store.checkInTransaction();
        store.delete(java.util.Collections.singletonList(object));
    }
}
