// Stand-in for Realm Java's io.realm.RealmModel: marker interface of the classes that Realm stores.
package io.realm;

public interface RealmModel {
}
