package io.realm;

import com.ellelor.chronos.patient.module_business.model.report.FoodTouchSingleModel;
import java.util.Date;

/**
 * Accessors of the stored fields of FoodTouchModel, as Realm's annotation processor declares them.
 */
public interface com_ellelor_chronos_patient_module_business_model_report_FoodTouchModelRealmProxyInterface {

    Date realmGet$CH_date();

    FoodTouchSingleModel realmGet$CH_left();

    FoodTouchSingleModel realmGet$CH_right();

    void realmSet$CH_date(Date CH_date);

    void realmSet$CH_left(FoodTouchSingleModel CH_left);

    void realmSet$CH_right(FoodTouchSingleModel CH_right);
}
