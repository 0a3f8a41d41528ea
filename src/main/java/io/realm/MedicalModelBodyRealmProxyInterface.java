/*
 * Declares an int uuid and a son field holding a RealmList of MedicalModel, each with one getter
 * and one setter.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.diet.MedicalModel;

public interface MedicalModelBodyRealmProxyInterface {
    public int realmGet$uuid();
    public RealmList<MedicalModel> realmGet$son();

    public void realmSet$uuid(int value);
    public void realmSet$son(RealmList<MedicalModel> value);
}
