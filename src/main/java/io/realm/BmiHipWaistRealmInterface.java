/*
 * Declares getter and setter pairs for two linked objects, a BmiHistory under CH_height_weight and
 * a HipWaistHistory under CH_hip_waist.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.report.BmiHistory;
import com.ellelor.chronos.patient.module_business.model.report.HipWaistHistory;

public interface BmiHipWaistRealmInterface {
    BmiHistory realmGet$CH_height_weight();

    HipWaistHistory realmGet$CH_hip_waist();

    void realmSet$CH_height_weight(BmiHistory bmiHistory);

    void realmSet$CH_hip_waist(HipWaistHistory hipWaistHistory);
}
