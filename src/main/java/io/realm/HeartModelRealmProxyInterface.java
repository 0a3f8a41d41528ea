/*
 * Exposes a single field, CH_ecg, as an EcgModel reference through one getter and setter.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.report.EcgModel;

public interface HeartModelRealmProxyInterface {
    public EcgModel realmGet$CH_ecg();

    public void realmSet$CH_ecg(EcgModel value);
}
