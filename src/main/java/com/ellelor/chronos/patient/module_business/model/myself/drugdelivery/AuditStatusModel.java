/*
 * Persists a patient's audit status as a Realm record keyed by the patient uuid, with the audit
 * value and a reject reason as strings. The getters and setters forward to realmGet$ and realmSet$
 * methods. A managed proxy overrides these, while a plain instance uses its fields.
 */
package com.ellelor.chronos.patient.module_business.model.myself.drugdelivery;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.AuditStatusModelRealmProxyInterface;

/**
 * 审核状态
 */
public class AuditStatusModel extends RealmObject implements AuditStatusModelRealmProxyInterface{
    /**
     * Because the patient uuid is the key, each patient has at most one audit record. An
     * insert-or-update for the same uuid overwrites the earlier status and reason.
     */
    @PrimaryKey
    private String CH_patient_uuid;
    /**
     * The audit value is a String, so callers compare it as text. A reject reason can stay null
     * alongside any audit value.
     */
    private String CH_audit;
    private String CH_reject_reason;

    public AuditStatusModel() {
        // No defaults are set, so all three strings start as null on a plain instance.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getCH_audit() {
        return realmGet$CH_audit();
    }

    public String getCH_patient_uuid() {
        return realmGet$CH_patient_uuid();
    }

    public String getCH_reject_reason() {
        return realmGet$CH_reject_reason();
    }

    public void setCH_audit(String CH_audit) {
        realmSet$CH_audit(CH_audit);
    }

    public void setCH_patient_uuid(String CH_patient_uuid) {
        realmSet$CH_patient_uuid(CH_patient_uuid);
    }

    public void setCH_reject_reason(String CH_reject_reason) {
        realmSet$CH_reject_reason(CH_reject_reason);
    }

    @Override
    public String realmGet$CH_audit() {
        return CH_audit;
    }

    @Override
    public void realmSet$CH_audit(String CH_audit) {
        this.CH_audit=CH_audit;
    }

    @Override
    public String realmGet$CH_patient_uuid() {
        return CH_patient_uuid;
    }

    @Override
    public void realmSet$CH_patient_uuid(String CH_patient_uuid) {
        this.CH_patient_uuid=CH_patient_uuid;
    }

    @Override
    public String realmGet$CH_reject_reason() {
        return CH_reject_reason;
    }

    @Override
    public void realmSet$CH_reject_reason(String CH_reject_reason) {
        this.CH_reject_reason=CH_reject_reason;
    }
}
