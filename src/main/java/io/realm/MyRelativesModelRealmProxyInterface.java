/*
 * Getter and setter pairs for five fields of a relative model: four strings and the boolean
 * sms_notice, implemented by its Realm proxy.
 */
package io.realm;

public interface MyRelativesModelRealmProxyInterface {
    String realmGet$name();
    String realmGet$patient_uuid();
    String realmGet$phone();
    String realmGet$relation();
    boolean realmGet$sms_notice();
    void realmSet$name(String value);
    void realmSet$patient_uuid(String value);
    void realmSet$phone(String value);
    void realmSet$relation(String value);
    void realmSet$sms_notice(boolean value);
}
