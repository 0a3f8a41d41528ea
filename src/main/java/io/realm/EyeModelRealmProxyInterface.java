/*
 * Declares getter and setter pairs for four Realm-backed properties: a SightModel, an
 * EyegroundModel and two boolean flags, one per side.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.report.EyegroundModel;
import com.ellelor.chronos.patient.module_business.model.report.SightModel;

/**
 * Each realmSet$ pairs with the realmGet$ of the same name; the two disability flags are primitive
 * boolean, so they cannot hold null.
 */
public interface EyeModelRealmProxyInterface {

    public com.ellelor.chronos.patient.module_business.model.report.SightModel realmGet$CH_sight();
    public void realmSet$CH_sight(com.ellelor.chronos.patient.module_business.model.report.SightModel value);
    public com.ellelor.chronos.patient.module_business.model.report.EyegroundModel realmGet$CH_eyeground();
    public void realmSet$CH_eyeground(com.ellelor.chronos.patient.module_business.model.report.EyegroundModel value);
    public boolean realmGet$CH_left_disability();
    public void realmSet$CH_left_disability(boolean value);
    public boolean realmGet$CH_right_disability();
    public void realmSet$CH_right_disability(boolean value);
}
