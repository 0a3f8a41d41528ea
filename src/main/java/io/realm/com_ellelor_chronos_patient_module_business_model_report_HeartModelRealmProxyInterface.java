package io.realm;

import com.ellelor.chronos.patient.module_business.model.report.EcgModel;

/**
 * Accessors of the stored fields of HeartModel, as Realm's annotation processor declares them.
 */
public interface com_ellelor_chronos_patient_module_business_model_report_HeartModelRealmProxyInterface {

    EcgModel realmGet$CH_ecg();

    void realmSet$CH_ecg(EcgModel CH_ecg);
}
