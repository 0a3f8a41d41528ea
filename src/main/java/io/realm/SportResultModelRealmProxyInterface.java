package io.realm;

/**
 * Accessors of the stored fields of SportResultModel, as Realm's annotation processor declares them.
 */
public interface SportResultModelRealmProxyInterface {

    float realmGet$CH_calories();

    void realmSet$CH_calories(float CH_calories);

    String realmGet$CH_client_uuid();

    void realmSet$CH_client_uuid(String CH_client_uuid);

    float realmGet$CH_steps();

    void realmSet$CH_steps(float CH_steps);

    String realmGet$CH_uuid();

    void realmSet$CH_uuid(String CH_uuid);
}
