/*
 * Accessor contract for a son list of DietInfoModel objects and an int uuid.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.diet.DietInfoModel;

public interface DietInfoModelBodyRealmProxyInterface {
    RealmList<DietInfoModel> realmGet$son();
    void realmSet$son(RealmList<DietInfoModel> son);
    int realmGet$uuid();
    void realmSet$uuid(int uuid);
}
