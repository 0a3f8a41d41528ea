/*
 * Persists one timeline node as a Realm object keyed by the node string. It holds a date, an int
 * state, a current-node flag and up to three linked objects: the diagnosis record, a follow-up
 * appointment and a visit check. Accessors forward to realmGet$/realmSet$ like the other models,
 * so linked objects read through a managed node are themselves managed.
 */
package com.ellelor.chronos.patient.module_business.model.main.record;

import com.ellelor.chronos.patient.module_business.model.treatment.PatientSubsequentOrderModel;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_ellelor_chronos_patient_module_business_model_main_record_PatientNodeModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmModel;

import java.util.Date;

/**
 * 个人主页 - 记录（主里程碑、时间轴节点）
 */
@RealmClass
public class PatientNodeModel implements RealmModel, com_ellelor_chronos_patient_module_business_model_main_record_PatientNodeModelRealmProxyInterface {

    /**
     * date 日期
     * type 状态
     * current_node 是否是当前节点
     */

    @PrimaryKey
    private String node;
    private Date date;
    private int type;
    /**
     * Nothing here keeps this flag true on only one node; any such rule has to be kept by the code
     * that writes nodes.
     */
    private boolean current_node;
    /**
     * Each link may be null, and a node can carry any mix of record, appointment and check, so
     * readers must check each one.
     */
    private PatientDiagnoseModel record;
    private PatientSubsequentOrderModel appointment;
    private PatientInspectBodyModel check;

    /**
     * For a Realm-made proxy this binds the object to its Realm. A new instance starts with all
     * three links null and type 0.
     */
    public PatientNodeModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public PatientSubsequentOrderModel getAppointment() {
        return realmGet$appointment();
    }

    public PatientInspectBodyModel getCheck() {
        return realmGet$check();
    }

    public Date getDate() {
        return realmGet$date();
    }

    public String getNode() {
        return realmGet$node();
    }

    public PatientDiagnoseModel getRecord() {
        return realmGet$record();
    }

    public int getType() {
        return realmGet$type();
    }

    public boolean isCurrent_node() {
        return realmGet$current_node();
    }

    @Override
    public PatientSubsequentOrderModel realmGet$appointment() {
        return appointment;
    }

    @Override
    public PatientInspectBodyModel realmGet$check() {
        return check;
    }

    @Override
    public boolean realmGet$current_node() {
        return current_node;
    }

    @Override
    public Date realmGet$date() {
        return date;
    }

    @Override
    public String realmGet$node() {
        return node;
    }

    @Override
    public PatientDiagnoseModel realmGet$record() {
        return record;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$appointment(PatientSubsequentOrderModel appointment) {
        this.appointment = appointment;
    }

    @Override
    public void realmSet$check(PatientInspectBodyModel check) {
        this.check = check;
    }

    @Override
    public void realmSet$current_node(boolean current_node) {
        this.current_node = current_node;
    }

    @Override
    public void realmSet$date(Date date) {
        this.date = date;
    }

    @Override
    public void realmSet$node(String node) {
        this.node = node;
    }

    @Override
    public void realmSet$record(PatientDiagnoseModel record) {
        this.record = record;
    }

    @Override
    public void realmSet$type(int type) {
        this.type = type;
    }

    public void setAppointment(PatientSubsequentOrderModel appointment) {
        realmSet$appointment(appointment);
    }

    public void setCheck(PatientInspectBodyModel check) {
        realmSet$check(check);
    }

    public void setCurrent_node(boolean current_node) {
        realmSet$current_node(current_node);
    }

    public void setDate(Date date) {
        realmSet$date(date);
    }

    public void setNode(String node) {
        realmSet$node(node);
    }

    /**
     * When this node is copied into a Realm, the linked record is copied with it. Because the
     * record has an int primary key, a record whose id is already stored fails under copyToRealm
     * and is overwritten under copyToRealmOrUpdate.
     */
    public void setRecord(PatientDiagnoseModel record) {
        realmSet$record(record);
    }

    public void setType(int type) {
        realmSet$type(type);
    }

    /**
     * Printing recurses into the linked record, appointment and check, so one call prints every
     * nested field.
     */
    @Override
    public String toString() {
        return "PatientNodeModel{" +
                "node='" + realmGet$node() + '\'' +
                ", date=" + realmGet$date() +
                ", type=" + realmGet$type() +
                ", current_node=" + realmGet$current_node() +
                ", record=" + realmGet$record() +
                ", appointment=" + realmGet$appointment() +
                ", check=" + realmGet$check() +
                '}';
    }
}
