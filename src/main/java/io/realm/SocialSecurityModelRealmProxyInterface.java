package io.realm;

/**
 * Accessors of the stored fields of SocialSecurityModel, as Realm's annotation processor declares them.
 */
public interface SocialSecurityModelRealmProxyInterface {

    String realmGet$CH_card_picture();

    void realmSet$CH_card_picture(String CH_card_picture);

    String realmGet$CH_social_security_number();

    void realmSet$CH_social_security_number(String CH_social_security_number);

    String realmGet$CH_special_outpatient_type();

    void realmSet$CH_special_outpatient_type(String CH_special_outpatient_type);
}
