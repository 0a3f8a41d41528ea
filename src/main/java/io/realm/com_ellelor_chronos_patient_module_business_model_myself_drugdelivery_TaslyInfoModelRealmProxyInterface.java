/*
 * Accessors for the stored fields of TaslyInfoModel, one realmGet$ and one realmSet$ per field
 * with the field name after the $: the patient's name, sex and phones, a status and audit text,
 * linked address, identity, social security and special outpatient records, a prescription list,
 * and an _id.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.IdentityInfoModel;
import com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.PrescriptionInfoModel;
import com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.SocialSecurityModel;
import com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.SpecialOutpatientInfoModel;
import com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.TaslyAddressModel;

/**
 * The interface name is the model's package path and class name joined by underscores.
 */
public interface com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_TaslyInfoModelRealmProxyInterface {

    String realmGet$CH_patient_uuid();

    void realmSet$CH_patient_uuid(String value);

    String realmGet$CH_name();

    void realmSet$CH_name(String value);

    int realmGet$CH_sex();

    void realmSet$CH_sex(int value);


    String realmGet$CH_phone();

    void realmSet$CH_phone(String value);

    String realmGet$CH_phone_type();

    void realmSet$CH_phone_type(String value);

    String realmGet$CH_family_phone();

    void realmSet$CH_family_phone(String value);

    String realmGet$CH_family_phone_type();

    void realmSet$CH_family_phone_type(String value);



    int realmGet$CH_status();

    void realmSet$CH_status(int value);

    String realmGet$CH_audit();

    void realmSet$CH_audit(String value);


    /**
     * The address and the identity, social security and special outpatient records are each a
     * single linked model object.
     */
    TaslyAddressModel realmGet$CH_address();

    void realmSet$CH_address(TaslyAddressModel value);

    /**
     * Prescriptions are a RealmList, so one record can hold any number of PrescriptionInfoModel
     * entries.
     */
    RealmList<PrescriptionInfoModel> realmGet$CH_prescription_info();

    void realmSet$CH_prescription_info(RealmList<PrescriptionInfoModel> value);

    IdentityInfoModel realmGet$CH_identity_info();

    void realmSet$CH_identity_info(IdentityInfoModel value);

    SocialSecurityModel realmGet$CH_social_security_info();

    void realmSet$CH_social_security_info(SocialSecurityModel value);

    SpecialOutpatientInfoModel realmGet$CH_special_outpatient_info();

    void realmSet$CH_special_outpatient_info(SpecialOutpatientInfoModel value);

    String realmGet$_id();

    void realmSet$_id(String value);

}
