package io.realm;

/**
 * Accessors of the stored fields of CacheModel, as Realm's annotation processor declares them.
 */
public interface CacheModelRealmProxyInterface {

    String realmGet$eTag();

    int realmGet$error_num();

    long realmGet$expiration_time();

    String realmGet$url_id();

    void realmSet$eTag(String eTag);

    void realmSet$error_num(int error_num);

    void realmSet$expiration_time(long expiration_time);

    void realmSet$url_id(String url_id);
}
