/*
 * Pairs a generic code with a patient-written note, both nullable Strings stored as given;
 * PastHistoryModel uses it for its allergy entry.
 */
package com.ellelor.chronos.patient.module_business.model.pasthistory;

import java.io.Serializable;

/**
 * 既往疾病史 Model
 */
public class SimpleDataModel implements Serializable {
    private String CH_code = null; //通用编码
    private String CH_note = null; //其它，患者填写

    public String getCH_code() {
        return CH_code;
    }

    public void setCH_code(String CH_code) {
        this.CH_code = CH_code;
    }

    public String getCH_note() {
        return CH_note;
    }

    public void setCH_note(String CH_note) {
        this.CH_note = CH_note;
    }
}
