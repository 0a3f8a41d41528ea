/*
 * Each field's getter is paired with a setter of the same type. CH_change_time and CH_create_time
 * are Strings, not Dates, so sorting them compares text rather than time values.
 */
package io.realm;

/**
 * Accessors of the stored fields of SlidersModel, as Realm's annotation processor declares them.
 */
public interface SlidersModelRealmProxyInterface {

    String realmGet$CH_change_time();

    void realmSet$CH_change_time(String CH_change_time);

    String realmGet$CH_create_time();

    void realmSet$CH_create_time(String CH_create_time);

    /**
     * CH_enabled is an int rather than a boolean, so its type allows any int value.
     */
    int realmGet$CH_enabled();

    void realmSet$CH_enabled(int CH_enabled);

    String realmGet$CH_hospital();

    void realmSet$CH_hospital(String CH_hospital);

    String realmGet$CH_img_url();

    void realmSet$CH_img_url(String CH_img_url);

    int realmGet$CH_index();

    void realmSet$CH_index(int CH_index);

    String realmGet$CH_link();

    void realmSet$CH_link(String CH_link);

    String realmGet$CH_share_description();

    void realmSet$CH_share_description(String CH_share_description);

    String realmGet$CH_share_img();

    void realmSet$CH_share_img(String CH_share_img);

    String realmGet$CH_share_title();

    void realmSet$CH_share_title(String CH_share_title);

    String realmGet$CH_title();

    void realmSet$CH_title(String CH_title);

    int realmGet$CH_type();

    void realmSet$CH_type(int CH_type);

    int realmGet$id();

    void realmSet$id(int id);

    /**
     * version_model is a long here, wider than the int that the sport model interface uses for a
     * field of the same name.
     */
    long realmGet$version_model();

    void realmSet$version_model(long version_model);
}
