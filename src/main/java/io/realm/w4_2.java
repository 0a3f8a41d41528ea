package io.realm;

/**
 * The Realm accessors of IdentityInfoModel (one realmGet$/realmSet$ pair per stored field).
 */
public interface w4_2 {

    String realmGet$CH_identity_card_picture();

    void realmSet$CH_identity_card_picture(String CH_identity_card_picture);

    String realmGet$CH_identity_card_reverse_picture();

    void realmSet$CH_identity_card_reverse_picture(String CH_identity_card_reverse_picture);

    String realmGet$CH_identity_number();

    void realmSet$CH_identity_number(String CH_identity_number);
}
