/*
 * Declares the getter and setter pairs a Realm proxy implements for a record built from strings
 * and ints, plus links to separate identity, address, social-security and special-outpatient
 * models and to a list of prescription models. Each pair reads and writes one stored field, so
 * implementers must map every pair to its own column.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.IdentityInfoModel;
import com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.PrescriptionInfoModel;
import com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.SocialSecurityModel;
import com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.SpecialOutpatientInfoModel;
import com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.TaslyAddressModel;

public interface TaslyInfoModelRealmProxyInterface {
    public String realmGet$_id();
    public void realmSet$_id(String value);
    public String realmGet$CH_patient_uuid();
    public void realmSet$CH_patient_uuid(String value);
    public String realmGet$CH_name();
    public void realmSet$CH_name(String value);
    public int realmGet$CH_sex();
    public void realmSet$CH_sex(int value);
    public String realmGet$CH_phone_type();
    public void realmSet$CH_phone_type(String value);
    public String realmGet$CH_phone();
    public void realmSet$CH_phone(String value);
    public String realmGet$CH_family_phone_type();
    public void realmSet$CH_family_phone_type(String value);
    public String realmGet$CH_family_phone();
    public void realmSet$CH_family_phone(String value);
    public String realmGet$CH_audit();
    public void realmSet$CH_audit(String value);
    public int realmGet$CH_status();
    public void realmSet$CH_status(int value);
    /**
     * Each single-model accessor returns or replaces one linked object, not a copy of its fields.
     */
    public IdentityInfoModel realmGet$CH_identity_info();
    public void realmSet$CH_identity_info(IdentityInfoModel value);
    /**
     * The prescription field is a RealmList, so the getter returns a list of linked models and the
     * setter replaces that list as a whole.
     */
    public RealmList<PrescriptionInfoModel> realmGet$CH_prescription_info();
    public void realmSet$CH_prescription_info(RealmList<PrescriptionInfoModel> value);
    public TaslyAddressModel realmGet$CH_address();
    public void realmSet$CH_address(TaslyAddressModel value);
    public SocialSecurityModel realmGet$CH_social_security_info();
    public void realmSet$CH_social_security_info(SocialSecurityModel value);
    public SpecialOutpatientInfoModel realmGet$CH_special_outpatient_info();
    public void realmSet$CH_special_outpatient_info(SpecialOutpatientInfoModel value);
}
