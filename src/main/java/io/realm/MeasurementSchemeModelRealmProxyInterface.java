/*
 * Accessor pairs of a stored scheme record: an int id, uuid Strings, a name and content, int
 * markers for type, default, version and deletion, two Dates, a note and a long version_db.
 */
package io.realm;

import java.util.Date;

/**
 * Accessors of the stored fields of MeasurementSchemeModel, as Realm's annotation processor declares them.
 */
public interface MeasurementSchemeModelRealmProxyInterface {

    int realmGet$id();

    void realmSet$id(int value);

    String realmGet$CH_measure_plan_uuid();

    void realmSet$CH_measure_plan_uuid(String CH_measure_plan_uuid);

    String realmGet$CH_doctor_uuid();

    void realmSet$CH_doctor_uuid(String CH_doctor_uuid);

    String realmGet$CH_measure_plan_name();

    void realmSet$CH_measure_plan_name(String value);

    String realmGet$CH_measure_plan_content();

    void realmSet$CH_measure_plan_content(String CH_measure_plan_content);

    int realmGet$CH_measure_plan_type();

    void realmSet$CH_measure_plan_type(int value);

    /**
     * CH_is_default and CH_is_delete are ints rather than booleans, so any int can be stored in
     * them.
     */
    int realmGet$CH_is_default();

    void realmSet$CH_is_default(int CH_is_default);

    /**
     * CH_version is an int and version_db is a long. They are separate fields, so setting one
     * leaves the other unchanged.
     */
    int realmGet$CH_version();

    void realmSet$CH_version(int value);

    int realmGet$CH_is_delete();

    void realmSet$CH_is_delete(int value);

    /**
     * Both CH_change_date and CH_m_date are Date references and may be null.
     */
    Date realmGet$CH_change_date();

    void realmSet$CH_change_date(Date CH_change_date);

    String realmGet$CH_note();

    void realmSet$CH_note(String CH_note);

    Date realmGet$CH_m_date();

    void realmSet$CH_m_date(Date CH_m_date);

    long realmGet$version_db();

    void realmSet$version_db(long version_db);
}
