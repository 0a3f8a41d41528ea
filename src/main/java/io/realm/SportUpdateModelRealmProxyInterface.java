/*
 * Declares a subset of the sport model's fields without the CH_ prefix. Here create_time and
 * end_time are Strings, while the sport model holds them as Dates, so copying between the two
 * needs a conversion. mode and time are ints and steps and calories are floats, the same as in
 * that model.
 */
package io.realm;

/**
 * Accessors of the stored fields of SportUpdateModel, as Realm's annotation processor declares them.
 */
public interface SportUpdateModelRealmProxyInterface {

    float realmGet$calories();

    void realmSet$calories(float calories);

    String realmGet$client_uuid();

    void realmSet$client_uuid(String client_uuid);

    String realmGet$create_time();

    void realmSet$create_time(String create_time);

    String realmGet$end_time();

    void realmSet$end_time(String end_time);

    boolean realmGet$is_updata();

    void realmSet$is_updata(boolean is_updata);

    int realmGet$mode();

    void realmSet$mode(int mode);

    String realmGet$note();

    void realmSet$note(String note);

    String realmGet$patient_uuid();

    void realmSet$patient_uuid(String patient_uuid);

    float realmGet$steps();

    void realmSet$steps(float steps);

    int realmGet$time();

    void realmSet$time(int time);

    String realmGet$uuid();

    void realmSet$uuid(String uuid);
}
