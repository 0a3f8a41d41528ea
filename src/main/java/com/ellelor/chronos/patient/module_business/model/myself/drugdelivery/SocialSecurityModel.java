/*
 * Persists one social security record as a Realm object: a card picture, a security number used as
 * the primary key, and a special outpatient type. Each public getter and setter goes through a
 * realmGet$/realmSet$ accessor, which here only touches the field but which a Realm proxy subclass
 * overrides to read and write the stored row.
 */
package com.ellelor.chronos.patient.module_business.model.myself.drugdelivery;

import io.realm.RealmObject;
import io.realm.SocialSecurityModelRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class SocialSecurityModel extends RealmObject implements SocialSecurityModelRealmProxyInterface {
    private String CH_card_picture;
    /**
     * Realm keeps this key unique per table, so a second object with the same number is rejected
     * on a plain insert and replaces the stored row on an update-style copy.
     */
    @PrimaryKey
    private String CH_social_security_number;
    private String CH_special_outpatient_type;

    /**
     * Only a Realm proxy subclass passes the instanceof test, so a plain new instance skips the
     * context injection.
     */
    public SocialSecurityModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getCH_card_picture() {
        return realmGet$CH_card_picture();
    }

    public void setCH_card_picture(String CH_card_picture) {
        realmSet$CH_card_picture(CH_card_picture);
    }

    public String getCH_social_security_number() {
        return realmGet$CH_social_security_number();
    }

    public void setCH_social_security_number(String CH_social_security_number) {
        realmSet$CH_social_security_number(CH_social_security_number);
    }

    public String getCH_special_outpatient_type() {
        return realmGet$CH_special_outpatient_type();
    }

    public void setCH_special_outpatient_type(String CH_special_outpatient_type) {
        realmSet$CH_special_outpatient_type(CH_special_outpatient_type);
    }

    @Override
    public String realmGet$CH_card_picture() {
        return CH_card_picture;
    }

    @Override
    public void realmSet$CH_card_picture(String CH_card_picture) {
        this.CH_card_picture = CH_card_picture;
    }

    @Override
    public String realmGet$CH_social_security_number() {
        return CH_social_security_number;
    }

    @Override
    public void realmSet$CH_social_security_number(String CH_social_security_number) {
        this.CH_social_security_number = CH_social_security_number;
    }

    @Override
    public String realmGet$CH_special_outpatient_type() {
        return CH_special_outpatient_type;
    }

    @Override
    public void realmSet$CH_special_outpatient_type(String CH_special_outpatient_type) {
        this.CH_special_outpatient_type = CH_special_outpatient_type;
    }
}
