package com.ellelor.chronos.patient.module_business.model.medication;

/**
 * 闹钟提醒
 */
public class ClockSet {
}
