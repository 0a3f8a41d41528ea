/*
 * Declares accessors for an int uuid and a RealmList of SportModeModel; the list accessors take
 * and return the RealmList itself, not single elements.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.sport.SportModeModel;

public interface SportModeModelBodyRealmProxyInterface {

    public int realmGet$uuid();
    public void realmSet$uuid(int value);
    public RealmList<com.ellelor.chronos.patient.module_business.model.sport.SportModeModel> realmGet$son();
    public void realmSet$son(RealmList<com.ellelor.chronos.patient.module_business.model.sport.SportModeModel> value);
}
