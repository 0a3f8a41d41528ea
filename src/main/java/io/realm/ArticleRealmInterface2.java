/*
 * Declares a getter and a setter of the same type for each of 17 article properties, id through
 * CH_video_page_url.
 */
package io.realm;

/**
 * id, CH_state and CH_click_count are int and collect is boolean; every other property here is a
 * String.
 */
public interface ArticleRealmInterface2 {
    int realmGet$id();
    String realmGet$CH_uuid();
    String realmGet$CH_img();
    String realmGet$CH_title();
    String realmGet$CH_description();
    String realmGet$CH_url();
    String realmGet$CH_date();
    String realmGet$CH_type();
    String realmGet$CH_type_id();
    int realmGet$CH_state();
    String realmGet$CH_reason();
    int realmGet$CH_click_count();
    boolean realmGet$collect();
    String realmGet$CH_video_url();
    String realmGet$CH_doctor_name();
    String realmGet$CH_doctor_id();
    String realmGet$CH_video_page_url();

    /**
     * Each setter takes the type its getter returns, in the same order as the getters above.
     */
    void realmSet$id(int value);
    void realmSet$CH_uuid(String value);
    void realmSet$CH_img(String value);
    void realmSet$CH_title(String value);
    void realmSet$CH_description(String value);
    void realmSet$CH_url(String value);
    void realmSet$CH_date(String value);
    void realmSet$CH_type(String value);
    void realmSet$CH_type_id(String value);
    void realmSet$CH_state(int value);
    void realmSet$CH_reason(String value);
    void realmSet$CH_click_count(int value);
    void realmSet$collect(boolean value);
    void realmSet$CH_video_url(String value);
    void realmSet$CH_doctor_name(String value);
    void realmSet$CH_doctor_id(String value);
    void realmSet$CH_video_page_url(String value);
}
