/*
 * Declares FootModel's getter and setter pairs: three fields link other models (FootABIModel,
 * FoodFeelModel, FoodTouchModel), and two are left and right booleans.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.report.FoodFeelModel;
import com.ellelor.chronos.patient.module_business.model.report.FoodTouchModel;
import com.ellelor.chronos.patient.module_business.model.report.FootABIModel;

/**
 * Accessors of the stored fields of FootModel, as Realm's annotation processor declares them.
 */
public interface com_ellelor_chronos_patient_module_business_model_report_FootModelRealmProxyInterface {

    FootABIModel realmGet$CH_abi();

    FoodFeelModel realmGet$CH_feel();

    /**
     * The two disability flags are primitive booleans, so they always hold a value, while the
     * three linked models are references and can be null.
     */
    boolean realmGet$CH_left_disability();

    boolean realmGet$CH_right_disability();

    FoodTouchModel realmGet$CH_view_touch();

    void realmSet$CH_abi(FootABIModel CH_abi);

    void realmSet$CH_feel(FoodFeelModel CH_feel);

    void realmSet$CH_left_disability(boolean CH_left_disability);

    void realmSet$CH_right_disability(boolean CH_right_disability);

    void realmSet$CH_view_touch(FoodTouchModel CH_view_touch);
}
