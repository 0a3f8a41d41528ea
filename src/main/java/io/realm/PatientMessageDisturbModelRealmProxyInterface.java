package io.realm;

/**
 * Accessors of the stored fields of PatientMessageDisturbModel, as Realm's annotation processor declares them.
 */
public interface PatientMessageDisturbModelRealmProxyInterface {

    String realmGet$CH_uuid();

    void realmSet$CH_uuid(String CH_uuid);

    boolean realmGet$disturb();

    void realmSet$disturb(boolean disturb);
}
