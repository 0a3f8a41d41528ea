/*
 * Serializable bean for one rule entry in RuleRootModel's CH_list. String fields default to null,
 * CH_is_once to false and CH_score to 0. The accessors only read or assign fields, with no
 * validation.
 */
package com.ellelor.chronos.patient.module_business.model.myself.wallet;

import java.io.Serializable;

public class RuleInfoModel implements Serializable {
    private String CH_id = null;
    private String CH_type = null;
    private boolean CH_is_once = false;
    private String CH_title = null;
    private String CH_detail = null;
    /**
     * Plain int with no range check, so zero or negative scores are stored as given.
     */
    private int CH_score = 0;

    public String getCH_detail() {
        return CH_detail;
    }

    public String getCH_id() {
        return CH_id;
    }

    public int getCH_score() {
        return CH_score;
    }

    public String getCH_title() {
        return CH_title;
    }

    public String getCH_type() {
        return CH_type;
    }

    public boolean isCH_is_once() {
        return CH_is_once;
    }

    public void setCH_detail(String CH_detail) {
        this.CH_detail = CH_detail;
    }

    public void setCH_id(String CH_id) {
        this.CH_id = CH_id;
    }

    public void setCH_is_once(boolean CH_is_once) {
        this.CH_is_once = CH_is_once;
    }

    public void setCH_score(int CH_score) {
        this.CH_score = CH_score;
    }

    public void setCH_title(String CH_title) {
        this.CH_title = CH_title;
    }

    public void setCH_type(String CH_type) {
        this.CH_type = CH_type;
    }
}
