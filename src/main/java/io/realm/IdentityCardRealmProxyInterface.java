/*
 * Declares realmGet$/realmSet$ accessor pairs for three String fields: two picture fields and
 * CH_identity_number.
 */
package io.realm;

public interface IdentityCardRealmProxyInterface {
    public String realmGet$CH_identity_card_picture();
    public void realmSet$CH_identity_card_picture(String value);
    public String realmGet$CH_identity_card_reverse_picture();
    public void realmSet$CH_identity_card_reverse_picture(String value);
    public String realmGet$CH_identity_number();
    public void realmSet$CH_identity_number(String value);
}
