/*
 * Declares a getter and setter for an int uuid and for son, a RealmList of SportModel.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.sport.SportModel;

@SuppressWarnings("all")
public interface SportModelBodyRealmProxyInterface {
  public int realmGet$uuid();

  public void realmSet$uuid(int value);

  public RealmList<SportModel> realmGet$son();

  public void realmSet$son(RealmList<SportModel> value);
}
