/*
 * Declares nine getter and setter pairs in the realmGet$ and realmSet$ form used by Realm proxies:
 * seven String fields and two int fields, id and CH_is_default. Each setter takes the same type
 * its getter returns, so an implementing class exposes every stored field through these accessors.
 */
package io.realm;

public interface AddressRealmInterface {
    /**
     * number id
     */
    int realmGet$id();

    void realmSet$id(int value);

    /**
     * uuid id
     */
    String realmGet$CH_uuid();

    void realmSet$CH_uuid(String value);

    /**
     * 联系人
     */
    String realmGet$CH_name();

    void realmSet$CH_name(String value);

    /**
     * 联系电话
     */
    String realmGet$CH_phone();

    void realmSet$CH_phone(String value);

    /**
     * 省
     */
    String realmGet$CH_province();

    void realmSet$CH_province(String value);

    /**
     * 市
     */
    String realmGet$CH_city();

    void realmSet$CH_city(String value);

    /**
     * 区
     */
    String realmGet$CH_area();

    void realmSet$CH_area(String value);

    /**
     * 详情
     */
    String realmGet$CH_detail();

    void realmSet$CH_detail(String value);

    /**
     * 默认
     */
    int realmGet$CH_is_default();

    void realmSet$CH_is_default(int value);
}
