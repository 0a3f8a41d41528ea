/*
 * Accessor pairs of a stored article entry: a Date, an int id, and eleven Strings for text,
 * doctor, image, url, state, type and uuid fields.
 */
package io.realm;

import java.util.Date;

/**
 * Accessors of the stored fields of MyArticlesModel, as Realm's annotation processor declares them.
 */
public interface MyArticlesModelRealmProxyInterface {

    Date realmGet$CH_date();

    String realmGet$CH_description();

    String realmGet$CH_doctor_id();

    String realmGet$CH_doctor_name();

    String realmGet$CH_img();

    String realmGet$CH_reason();

    /**
     * CH_state and CH_type are Strings rather than ints, so checks on them are string comparisons
     * and are case-sensitive.
     */
    String realmGet$CH_state();

    String realmGet$CH_title();

    String realmGet$CH_type();

    String realmGet$CH_type_id();

    String realmGet$CH_url();

    String realmGet$CH_uuid();

    /**
     * id is an int kept apart from the String CH_uuid, and the two are set independently.
     */
    int realmGet$id();

    void realmSet$CH_date(Date CH_date);

    void realmSet$CH_description(String CH_description);

    void realmSet$CH_doctor_id(String CH_doctor_id);

    void realmSet$CH_doctor_name(String CH_doctor_name);

    void realmSet$CH_img(String CH_img);

    void realmSet$CH_reason(String CH_reason);

    void realmSet$CH_state(String CH_state);

    void realmSet$CH_title(String CH_title);

    void realmSet$CH_type(String CH_type);

    void realmSet$CH_type_id(String CH_type_id);

    void realmSet$CH_url(String CH_url);

    void realmSet$CH_uuid(String CH_uuid);

    void realmSet$id(int id);
}
