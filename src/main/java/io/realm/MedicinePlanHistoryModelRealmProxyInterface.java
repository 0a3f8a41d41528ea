/*
 * Accessor pairs of a stored medicine plan history record: id, uuid, patient id, name, unit and
 * note Strings, an int category and type, two Dates, a long version_model, a boxed Boolean alert
 * and a raw list of times.
 */
package io.realm;

import java.util.Date;

/**
 * Accessors of the stored fields of MedicinePlanHistoryModel, as Realm's annotation processor declares them.
 */
public interface MedicinePlanHistoryModelRealmProxyInterface {

    /**
     * CH_alert is a boxed Boolean, so it can be null as well as true or false. Unboxing a null
     * into a boolean throws NullPointerException.
     */
    Boolean realmGet$CH_alert();

    int realmGet$CH_category();

    Date realmGet$CH_create_date();

    String realmGet$CH_name();

    String realmGet$CH_note();

    String realmGet$CH_patient_id();

    String realmGet$CH_specification_unit();

    /**
     * CH_time_list is a raw RealmList, so its element type is not checked at compile time and each
     * read needs a cast.
     */
    RealmList realmGet$CH_time_list();

    int realmGet$CH_type();

    String realmGet$CH_unit();

    Date realmGet$CH_update_date();

    /**
     * CH_uuid and _id are two separate String ids, both stored.
     */
    String realmGet$CH_uuid();

    String realmGet$_id();

    long realmGet$version_model();

    void realmSet$CH_alert(Boolean CH_alert);

    void realmSet$CH_category(int CH_category);

    void realmSet$CH_create_date(Date CH_create_date);

    void realmSet$CH_name(String CH_name);

    void realmSet$CH_note(String CH_note);

    void realmSet$CH_patient_id(String CH_patient_id);

    void realmSet$CH_specification_unit(String CH_specification_unit);

    void realmSet$CH_time_list(RealmList CH_time_list);

    void realmSet$CH_type(int CH_type);

    void realmSet$CH_unit(String CH_unit);

    void realmSet$CH_update_date(Date CH_update_date);

    void realmSet$CH_uuid(String CH_uuid);

    void realmSet$_id(String _id);

    void realmSet$version_model(long version_model);
}
