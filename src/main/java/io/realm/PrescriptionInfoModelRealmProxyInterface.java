package io.realm;

/**
 * Accessors of the stored fields of PrescriptionInfoModel, as Realm's annotation processor declares them.
 */
public interface PrescriptionInfoModelRealmProxyInterface {

    String realmGet$CH_description();

    void realmSet$CH_description(String CH_description);

    String realmGet$CH_doctor_name();

    void realmSet$CH_doctor_name(String CH_doctor_name);

    String realmGet$CH_hospital();

    void realmSet$CH_hospital(String CH_hospital);

    String realmGet$CH_picture();

    void realmSet$CH_picture(String CH_picture);

    String realmGet$CH_prescription_time();

    void realmSet$CH_prescription_time(String CH_prescription_time);
}
