/*
 * This type and the nested SportResultModel each have their own CH_client_uuid String, and this
 * interface does not keep the two in step. total_count is a primitive int and cannot hold null.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.sport.SportResultModel;

/**
 * Accessors; here CH_uuid holds a SportResultModel, not a String.
 */
public interface SportResultParentModelRealmProxyInterface {
    public SportResultModel realmGet$CH_uuid();
    public void realmSet$CH_uuid(SportResultModel value);
    public String realmGet$CH_client_uuid();
    public void realmSet$CH_client_uuid(String value);
    public int realmGet$total_count();
    public void realmSet$total_count(int value);
}
