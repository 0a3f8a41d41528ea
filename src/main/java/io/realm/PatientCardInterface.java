/*
 * Declares realmGet$/realmSet$ accessor pairs for three String properties: CH_card_picture,
 * CH_special_outpatient_type and CH_social_security_number.
 */
package io.realm;

/*就诊卡*/
public interface PatientCardInterface {

    public String realmGet$CH_card_picture();
    public void realmSet$CH_card_picture(String CH_card_picture);

    public String realmGet$CH_special_outpatient_type();
    public void realmSet$CH_special_outpatient_type(String CH_special_outpatient_type);

    public String realmGet$CH_social_security_number();
    public void realmSet$CH_social_security_number(String CH_social_security_number);

}
