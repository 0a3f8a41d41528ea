/*
 * Declares a getter and setter pair for each of the three string fields CH_audit, CH_patient_uuid
 * and CH_reject_reason.
 */
package io.realm;

public interface AuditStatusModelRealmProxyInterface {

    public void realmSet$CH_audit(String value);

    public String realmGet$CH_audit();

    public void realmSet$CH_patient_uuid(String value);

    public String realmGet$CH_patient_uuid();

    public void realmSet$CH_reject_reason(String value);

    public String realmGet$CH_reject_reason();

}
