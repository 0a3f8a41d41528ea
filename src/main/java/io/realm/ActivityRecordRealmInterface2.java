/*
 * Declares realmGet$ and realmSet$ pairs for eleven fields: steps and calories as float, mode and
 * time as int, is_updata as boolean, and uuid, patient_uuid, create_time, end_time, note and
 * client_uuid as String.
 */
package io.realm;

public interface ActivityRecordRealmInterface2 {

    void realmSet$steps(float steps);
    float realmGet$steps();

    void realmSet$calories(float calories);
    float realmGet$calories();

    void realmSet$uuid(String uuid);
    String realmGet$uuid();

    void realmSet$patient_uuid(String patient_uuid);
    String realmGet$patient_uuid();

    void realmSet$mode(int mode);
    int realmGet$mode();

    void realmSet$time(int time);
    int realmGet$time();

    void realmSet$create_time(String create_time);
    String realmGet$create_time();

    void realmSet$end_time(String end_time);
    String realmGet$end_time();

    void realmSet$note(String note);
    String realmGet$note();

    /**
     * A primitive boolean, so unlike the String fields it cannot hold null.
     */
    void realmSet$is_updata(boolean is_updata);
    boolean realmGet$is_updata();

    void realmSet$client_uuid(String client_uuid);
    String realmGet$client_uuid();

}
