package io.realm;

/**
 * Accessors of the stored fields of IdentityInfoModel, as Realm's annotation processor declares them.
 */
public interface com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_IdentityInfoModelRealmProxyInterface {

    String realmGet$CH_identity_card_picture();

    void realmSet$CH_identity_card_picture(String CH_identity_card_picture);

    String realmGet$CH_identity_card_reverse_picture();

    void realmSet$CH_identity_card_reverse_picture(String CH_identity_card_reverse_picture);

    String realmGet$CH_identity_number();

    void realmSet$CH_identity_number(String CH_identity_number);
}
