package io.realm;

/**
 * Accessors of the stored fields of QuickReplyTagModel, as Realm's annotation processor declares them.
 */
public interface QuickReplyTagModelRealmProxyInterface {

    String realmGet$id();

    void realmSet$id(String id);

    String realmGet$CH_uuid();

    void realmSet$CH_uuid(String CH_uuid);

    String realmGet$CH_name();

    void realmSet$CH_name(String CH_name);

    int realmGet$CH_type();

    void realmSet$CH_type(int CH_type);

    String realmGet$CH_owner_uuid();

    void realmSet$CH_owner_uuid(String CH_owner_uuid);

    String realmGet$CH_add_time();

    void realmSet$CH_add_time(String CH_add_time);
}
