/*
 * Declares accessor pairs for a String CH_uuid and a boolean disturb.
 */
package io.realm;

public interface DisturbSettingRealmInterface {
    String realmGet$CH_uuid();

    boolean realmGet$disturb();

    void realmSet$CH_uuid(String str);

    void realmSet$disturb(boolean z);
}
