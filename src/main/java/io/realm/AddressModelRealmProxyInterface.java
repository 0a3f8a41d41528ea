/*
 * Declares read and write accessors for nine properties, and each setter takes the type its getter
 * returns. The names and types match CHAddressBeanRealmProxyInterface exactly, but the two
 * interfaces are separate, unrelated types.
 */
package io.realm;

/**
 * Accessors of the stored fields of AddressModel, as Realm's annotation processor declares them.
 */
public interface AddressModelRealmProxyInterface {

    String realmGet$CH_area();

    void realmSet$CH_area(String CH_area);

    String realmGet$CH_city();

    void realmSet$CH_city(String CH_city);

    String realmGet$CH_detail();

    void realmSet$CH_detail(String CH_detail);

    /**
     * CH_is_default is an int, not a boolean, so any int value can be stored, not only 0 and 1.
     */
    int realmGet$CH_is_default();

    void realmSet$CH_is_default(int CH_is_default);

    String realmGet$CH_name();

    void realmSet$CH_name(String CH_name);

    String realmGet$CH_phone();

    void realmSet$CH_phone(String CH_phone);

    String realmGet$CH_province();

    void realmSet$CH_province(String CH_province);

    String realmGet$CH_uuid();

    void realmSet$CH_uuid(String CH_uuid);

    int realmGet$id();

    void realmSet$id(int id);
}
