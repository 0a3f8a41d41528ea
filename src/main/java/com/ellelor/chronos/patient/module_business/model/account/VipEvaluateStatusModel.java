package com.ellelor.chronos.patient.module_business.model.account;

/**
 * The VIP evaluation data that my-info and the VIP question pop-up carry (vip_evaluate_data). No
 * screen reads its fields yet.
 */
public class VipEvaluateStatusModel {
}
