/*
 * Declares getter and setter pairs for four fields: two string identifiers and the float steps and
 * calories values.
 */
package io.realm;

public interface ActivityRecordRealmInterface {
    String realmGet$CH_uuid();

    void realmSet$CH_uuid(String val);

    String realmGet$CH_client_uuid();

    void realmSet$CH_client_uuid(String val);

    float realmGet$CH_steps();

    void realmSet$CH_steps(float val);

    float realmGet$CH_calories();

    void realmSet$CH_calories(float val);
}
