package com.ellelor.chronos.patient.module_business.model.event;

/**
 * 胰岛素相关Event类
 *
 */
public class InsulinEvent {

}
