/*
 * Persists identity-card data as a Realm record keyed by the identity number, holding the card's
 * front picture and reverse picture as strings. The public getters and setters forward to
 * realmGet$ and realmSet$ methods. A managed proxy overrides these to reach the stored row, while
 * a plain instance uses its fields.
 */
package com.ellelor.chronos.patient.module_business.model.myself.drugdelivery;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_IdentityInfoModelRealmProxyInterface;

/**
 * 身份证
 */
public class IdentityInfoModel extends RealmObject implements com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_IdentityInfoModelRealmProxyInterface{
    /**
     * The identity number is the primary key, so each number maps to at most one record. Realm
     * does not allow changing a primary key on a managed object, so a new number means a new
     * record.
     */
    @PrimaryKey
    private String CH_identity_number;
    /**
     * Both pictures are stored only as strings. This class neither loads nor checks the images
     * they refer to.
     */
    private String CH_identity_card_picture;
    private String CH_identity_card_reverse_picture;

    public IdentityInfoModel() {
        // No defaults are set, so all three strings start as null until their setters run.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getCH_identity_card_picture() {
        return realmGet$CH_identity_card_picture();
    }

    public String getCH_identity_card_reverse_picture() {
        return realmGet$CH_identity_card_reverse_picture();
    }

    public String getCH_identity_number() {
        return realmGet$CH_identity_number();
    }

    public void setCH_identity_card_picture(String CH_identity_card_picture) {
        realmSet$CH_identity_card_picture(CH_identity_card_picture);
    }

    public void setCH_identity_card_reverse_picture(String CH_identity_card_reverse_picture) {
        realmSet$CH_identity_card_reverse_picture(CH_identity_card_reverse_picture);
    }

    /**
     * On a plain instance this simply sets the key. Once the object is managed, Realm refuses a
     * new key value.
     */
    public void setCH_identity_number(String CH_identity_number) {
        realmSet$CH_identity_number(CH_identity_number);
    }

    @Override
    public String realmGet$CH_identity_card_picture() {
        return CH_identity_card_picture;
    }

    @Override
    public void realmSet$CH_identity_card_picture(String CH_identity_card_picture) {
        this.CH_identity_card_picture=CH_identity_card_picture;
    }

    @Override
    public String realmGet$CH_identity_card_reverse_picture() {
        return CH_identity_card_reverse_picture;
    }

    @Override
    public void realmSet$CH_identity_card_reverse_picture(String CH_identity_card_reverse_picture) {
        this.CH_identity_card_reverse_picture=CH_identity_card_reverse_picture;
    }

    @Override
    public String realmGet$CH_identity_number() {
        return CH_identity_number;
    }

    @Override
    public void realmSet$CH_identity_number(String CH_identity_number) {
        this.CH_identity_number=CH_identity_number;
    }
}
