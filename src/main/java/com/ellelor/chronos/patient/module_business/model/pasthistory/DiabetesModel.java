/*
 * Keeps diabetes history as three nullable Strings (a type code, a separate type field and a start
 * value), each null until set and stored without parsing.
 */
package com.ellelor.chronos.patient.module_business.model.pasthistory;

import java.io.Serializable;

/**
 * 糖尿病病史 Model
 */
public class DiabetesModel implements Serializable {
    private String CH_code = null; //糖尿病病史 CH_code: 1 = 一型，2 = 二型
    private String CH_type = null;
    private String CH_start = null;

    public String getCH_code() {
        return CH_code;
    }

    public void setCH_code(String CH_code) {
        this.CH_code = CH_code;
    }

    /**
     * No date parsing happens here; the start value comes back exactly as it was set, or null.
     */
    public String getCH_start() {
        return CH_start;
    }
    public void setCH_start(String CH_start) {
        this.CH_start = CH_start;
    }

    public String getCH_type() {
        return CH_type;
    }

    public void setCH_type(String CH_type) {
        this.CH_type = CH_type;
    }
}
