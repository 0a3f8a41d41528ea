/*
 * Holds a patient id, three int totals and a list of ScoreInfoModel log entries, with plain
 * getters and setters. Each total is stored on its own. Nothing here derives CH_total from the log
 * list or from reward and spend, so callers must set each value themselves.
 */
package com.ellelor.chronos.patient.module_business.model.myself.wallet;

import java.util.List;

public class ScoreRootInfoModel {
    private String CH_patient_id = null;
    private int CH_total = 0;
    private int CH_total_reward = 0;
    private int CH_total_spend = 0;
    /**
     * Starts as null rather than as an empty list, so code that reads it must check before
     * iterating.
     */
    private List<ScoreInfoModel> CH_log_list = null;

    public List<ScoreInfoModel> getCH_log_list() {
        return CH_log_list;
    }

    public String getCH_patient_id() {
        return CH_patient_id;
    }

    public int getCH_total() {
        return CH_total;
    }

    public int getCH_total_reward() {
        return CH_total_reward;
    }

    public int getCH_total_spend() {
        return CH_total_spend;
    }

    public void setCH_log_list(List<ScoreInfoModel> CH_log_list) {
        this.CH_log_list = CH_log_list;
    }

    public void setCH_patient_id(String CH_patient_id) {
        this.CH_patient_id = CH_patient_id;
    }

    public void setCH_total(int CH_total) {
        this.CH_total = CH_total;
    }

    public void setCH_total_reward(int CH_total_reward) {
        this.CH_total_reward = CH_total_reward;
    }

    public void setCH_total_spend(int CH_total_spend) {
        this.CH_total_spend = CH_total_spend;
    }
}
