/*
 * Wraps one EcgModel link as a Realm-persisted object, reached through getCH_ecg and setCH_ecg.
 * Both forward to the realmGet$/realmSet$ accessors that a managed proxy overrides.
 */
package com.ellelor.chronos.patient.module_business.model.report;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;
import io.realm.com_ellelor_chronos_patient_module_business_model_report_HeartModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

@RealmClass
public class HeartModel implements RealmModel, Serializable, com_ellelor_chronos_patient_module_business_model_report_HeartModelRealmProxyInterface {

    private EcgModel CH_ecg;

    public HeartModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The link starts null, so getCH_ecg returns null until setCH_ecg is called with a value.
        realmSet$CH_ecg(null);
    }

    public EcgModel getCH_ecg() {
        return realmGet$CH_ecg();
    }

    public void setCH_ecg(EcgModel CH_ecg) {
        realmSet$CH_ecg(CH_ecg);
    }

    @Override
    public EcgModel realmGet$CH_ecg() {
        return CH_ecg;
    }

    @Override
    public void realmSet$CH_ecg(EcgModel CH_ecg) {
        this.CH_ecg = CH_ecg;
    }
}
