/*
 * Declares accessors for sixteen properties that match AllArticlesModelRealmProxyInterface in name
 * and type, plus is_unCollect and version_model in place of that interface's collect. All getters
 * come first in alphabetical order, and the setters follow in matching order.
 */
package io.realm;

/**
 * Accessors of the stored fields of AllArticlesCollectModel, as Realm's annotation processor declares them.
 */
public interface AllArticlesCollectModelRealmProxyInterface {

    int realmGet$CH_click_count();

    /**
     * CH_date is a String here, not a Date as in DietInfoModelRealmInterface, so sorting on it
     * compares text, not points in time.
     */
    String realmGet$CH_date();

    String realmGet$CH_description();

    String realmGet$CH_doctor_id();

    String realmGet$CH_doctor_name();

    String realmGet$CH_img();

    String realmGet$CH_reason();

    int realmGet$CH_state();

    String realmGet$CH_title();

    String realmGet$CH_type();

    String realmGet$CH_type_id();

    String realmGet$CH_url();

    String realmGet$CH_uuid();

    String realmGet$CH_video_page_url();

    String realmGet$CH_video_url();

    int realmGet$id();

    /**
     * is_unCollect is the only boolean here, and no property in the article interface shares its
     * name.
     */
    boolean realmGet$is_unCollect();

    /**
     * version_model is a long here but an int in DietInfoModelRealmInterface, so copying a value
     * from here to there can lose range.
     */
    long realmGet$version_model();

    void realmSet$CH_click_count(int CH_click_count);

    void realmSet$CH_date(String CH_date);

    void realmSet$CH_description(String CH_description);

    void realmSet$CH_doctor_id(String CH_doctor_id);

    void realmSet$CH_doctor_name(String CH_doctor_name);

    void realmSet$CH_img(String CH_img);

    void realmSet$CH_reason(String CH_reason);

    void realmSet$CH_state(int CH_state);

    void realmSet$CH_title(String CH_title);

    void realmSet$CH_type(String CH_type);

    void realmSet$CH_type_id(String CH_type_id);

    void realmSet$CH_url(String CH_url);

    void realmSet$CH_uuid(String CH_uuid);

    void realmSet$CH_video_page_url(String CH_video_page_url);

    void realmSet$CH_video_url(String CH_video_url);

    void realmSet$id(int id);

    void realmSet$is_unCollect(boolean is_unCollect);

    void realmSet$version_model(long version_model);
}
