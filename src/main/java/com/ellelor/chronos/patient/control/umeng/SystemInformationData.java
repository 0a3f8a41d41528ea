/*
 * Integer role codes and operation codes for system messages; as interface fields they are
 * implicitly public, static and final.
 */
package com.ellelor.chronos.patient.control.umeng;

/**
 * 系统消息的角色码与操作码
 */
public interface SystemInformationData {

    /**
     * 角色码
     */
    int role_doctor = 1;
    int role_user = 2;

    /**
     * 操作码
     */
    int OPERATION_APPOINTMENT_CALL = 1;
    int OPERATION_CALL_OFF = 2;
    int OPERATION_DOCTOR_UPDATE_DEAGNOSTIC_MESSAGE = 3;
    int OPERATION_DOCTOR_UPDATE_SCHEME = 4;
    int OPERATION_DOCTOR_UPDATE_ENJOIN = 5;
    int OPERATION_DOCTOR_UPDATE_RETURN_VISIT = 6;

}
