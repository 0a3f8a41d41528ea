package io.realm;

/**
 * Accessors of the stored fields of IdentityInfoModel, as Realm's annotation processor declares them.
 */
public interface w4_2 {

    String realmGet$CH_identity_card_picture();

    void realmSet$CH_identity_card_picture(String CH_identity_card_picture);

    String realmGet$CH_identity_card_reverse_picture();

    void realmSet$CH_identity_card_reverse_picture(String CH_identity_card_reverse_picture);

    String realmGet$CH_identity_number();

    void realmSet$CH_identity_number(String CH_identity_number);
}
