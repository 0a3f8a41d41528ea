package io.realm;

/**
 * Accessors of the stored fields of NetModel, as Realm's annotation processor declares them.
 */
public interface NetModelRealmProxyInterface {

    String realmGet$data();

    String realmGet$id();

    void realmSet$data(String data);

    void realmSet$id(String id);
}
