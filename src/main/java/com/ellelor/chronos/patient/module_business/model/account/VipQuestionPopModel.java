/*
 * Pairs a VipEvaluateStatusModel in vip_evaluate_data with an int vip_evaluate_status; both fields
 * are package-private, and the data is null and the status 0 until set.
 */
package com.ellelor.chronos.patient.module_business.model.account;

/**
 *   Vip问卷提示
 * */
public class VipQuestionPopModel {

    VipEvaluateStatusModel vip_evaluate_data;

    int vip_evaluate_status;

    public VipEvaluateStatusModel getVip_evaluate_data() {
        return vip_evaluate_data;
    }

    public void setVip_evaluate_data(VipEvaluateStatusModel vip_evaluate_data) {
        this.vip_evaluate_data = vip_evaluate_data;
    }

    public int getVip_evaluate_status() {
        return vip_evaluate_status;
    }

    public void setVip_evaluate_status(int vip_evaluate_status) {
        this.vip_evaluate_status = vip_evaluate_status;
    }
}
