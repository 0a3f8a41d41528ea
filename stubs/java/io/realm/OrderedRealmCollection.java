// Stand-in for Realm Java's io.realm.OrderedRealmCollection: the list view shared by RealmResults
// and RealmList.
package io.realm;

import java.util.List;

public interface OrderedRealmCollection<E> extends List<E> {
    E first();

    E last();

    boolean deleteAllFromRealm();

    void deleteFromRealm(int location);

    boolean isManaged();

    boolean isValid();

    RealmQuery<E> where();

    RealmResults<E> sort(String fieldName);

    RealmResults<E> sort(String fieldName, Sort sortOrder);
}
