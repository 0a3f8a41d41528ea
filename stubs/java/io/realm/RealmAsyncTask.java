// Stand-in for Realm Java's io.realm.RealmAsyncTask: handle of a transaction posted with
// Realm.executeTransactionAsync.
package io.realm;

public interface RealmAsyncTask {
    void cancel();

    boolean isCancelled();
}
