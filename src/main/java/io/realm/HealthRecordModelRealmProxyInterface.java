/*
 * Accessor pairs of a patient health record: string ids, a String creation date, six single links
 * to measurement models, and six lists whose names end in _history and match those links. Each
 * link and its history list are separate fields, so writing a new single value does not append it
 * to the list; callers that want both must set both.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.health.record.BloodFatModel;
import com.ellelor.chronos.patient.module_business.model.health.record.BloodPressureModel;
import com.ellelor.chronos.patient.module_business.model.health.record.HbAlcModel;
import com.ellelor.chronos.patient.module_business.model.health.record.HeightWeightModel;
import com.ellelor.chronos.patient.module_business.model.health.record.VisionModel;
import com.ellelor.chronos.patient.module_business.model.health.record.WaistHipModel;

/**
 * Accessors of the stored fields of HealthRecordModel, as Realm's annotation processor declares them.
 */
public interface HealthRecordModelRealmProxyInterface {

    String realmGet$_id();

    void realmSet$_id(String _id);

    String realmGet$CH_patient_id();

    void realmSet$CH_patient_id(String CH_patient_id);

    /**
     * CH_create_date is a String rather than a Date, so sorting records by it only works if every
     * writer uses the same format.
     */
    String realmGet$CH_create_date();

    void realmSet$CH_create_date(String CH_create_date);

    /**
     * Each single link holds one model object or null, so callers must check it for null before
     * reading its values.
     */
    HeightWeightModel realmGet$CH_height_weight();

    void realmSet$CH_height_weight(HeightWeightModel CH_height_weight);

    WaistHipModel realmGet$CH_waist_hip();

    void realmSet$CH_waist_hip(WaistHipModel CH_waist_hip);

    HbAlcModel realmGet$CH_HbA1c();

    void realmSet$CH_HbA1c(HbAlcModel CH_HbA1c);

    VisionModel realmGet$CH_vision();

    void realmSet$CH_vision(VisionModel CH_vision);

    BloodPressureModel realmGet$CH_blood_pressure();

    void realmSet$CH_blood_pressure(BloodPressureModel CH_blood_pressure);

    BloodFatModel realmGet$CH_blood_fat();

    void realmSet$CH_blood_fat(BloodFatModel CH_blood_fat);

    /**
     * The history lists are raw RealmList types, so the compiler does not check their element
     * type; reads need a cast to the matching model, and a list of the wrong kind is only caught
     * at run time.
     */
    RealmList realmGet$CH_height_weight_history();

    void realmSet$CH_height_weight_history(RealmList CH_height_weight_history);

    RealmList realmGet$CH_waist_hip_history();

    void realmSet$CH_waist_hip_history(RealmList CH_waist_hip_history);

    RealmList realmGet$CH_HbA1c_history();

    void realmSet$CH_HbA1c_history(RealmList CH_HbA1c_history);

    RealmList realmGet$CH_vision_history();

    void realmSet$CH_vision_history(RealmList CH_vision_history);

    RealmList realmGet$CH_blood_pressure_history();

    void realmSet$CH_blood_pressure_history(RealmList CH_blood_pressure_history);

    RealmList realmGet$CH_blood_fat_history();

    void realmSet$CH_blood_fat_history(RealmList CH_blood_fat_history);
}
