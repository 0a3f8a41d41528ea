/*
 * Declares accessors for a Realm model that holds three String fields and six record types from
 * the health.record package. Each record type appears twice: once as a single linked object and
 * once as a RealmList of the same type under a name ending in _history. Every setter takes a whole
 * object or a whole list of the type its getter returns.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.health.record.BloodFatModel;
import com.ellelor.chronos.patient.module_business.model.health.record.BloodPressureModel;
import com.ellelor.chronos.patient.module_business.model.health.record.HbAlcModel;
import com.ellelor.chronos.patient.module_business.model.health.record.HeightWeightModel;
import com.ellelor.chronos.patient.module_business.model.health.record.VisionModel;
import com.ellelor.chronos.patient.module_business.model.health.record.WaistHipModel;

public interface PatientRecordRealmInterface {
    /**
     * _id is a String here, unlike the int id in the address and article interfaces.
     */
    String realmGet$_id();

    void realmSet$_id(String value);

    String realmGet$CH_patient_id();

    void realmSet$CH_patient_id(String value);

    String realmGet$CH_create_date();

    void realmSet$CH_create_date(String value);

    /**
     * The single object and its _history list are separate fields. Nothing in this interface ties
     * the current value to any entry of the list, so callers keep them consistent themselves.
     */
    HeightWeightModel realmGet$CH_height_weight();

    void realmSet$CH_height_weight(HeightWeightModel value);

    RealmList<HeightWeightModel> realmGet$CH_height_weight_history();

    void realmSet$CH_height_weight_history(RealmList<HeightWeightModel> value);

    WaistHipModel realmGet$CH_waist_hip();

    void realmSet$CH_waist_hip(WaistHipModel value);

    RealmList<WaistHipModel> realmGet$CH_waist_hip_history();

    void realmSet$CH_waist_hip_history(RealmList<WaistHipModel> value);

    BloodPressureModel realmGet$CH_blood_pressure();

    void realmSet$CH_blood_pressure(BloodPressureModel value);

    RealmList<BloodPressureModel> realmGet$CH_blood_pressure_history();

    void realmSet$CH_blood_pressure_history(RealmList<BloodPressureModel> value);

    BloodFatModel realmGet$CH_blood_fat();

    void realmSet$CH_blood_fat(BloodFatModel value);

    RealmList<BloodFatModel> realmGet$CH_blood_fat_history();

    void realmSet$CH_blood_fat_history(RealmList<BloodFatModel> value);

    HbAlcModel realmGet$CH_HbA1c();

    void realmSet$CH_HbA1c(HbAlcModel value);

    RealmList<HbAlcModel> realmGet$CH_HbA1c_history();

    void realmSet$CH_HbA1c_history(RealmList<HbAlcModel> value);

    VisionModel realmGet$CH_vision();

    void realmSet$CH_vision(VisionModel value);

    RealmList<VisionModel> realmGet$CH_vision_history();

    void realmSet$CH_vision_history(RealmList<VisionModel> value);
}
