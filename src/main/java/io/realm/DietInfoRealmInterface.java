package io.realm;

/**
 * Accessors of the stored fields of DietInfoModelBody, as Realm's annotation processor declares them.
 */
public interface DietInfoRealmInterface {

    int realmGet$uuid();

    RealmList realmGet$son();

    void realmSet$uuid(int uuid);

    void realmSet$son(RealmList son);
}
