// Stand-in for Realm Java's io.realm.RealmChangeListener: told after each committed write.
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
