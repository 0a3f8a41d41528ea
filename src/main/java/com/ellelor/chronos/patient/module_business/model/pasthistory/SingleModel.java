/*
 * Wraps one nullable String code with a plain getter and setter; nothing else is stored or
 * checked.
 */
package com.ellelor.chronos.patient.module_business.model.pasthistory;

import java.io.Serializable;

/**
 * 特殊人群 Model
 */
public class SingleModel implements Serializable {
    private String CH_code = null; //通用编码

    public String getCH_code() {
        return CH_code;
    }

    public void setCH_code(String CH_code) {
        this.CH_code = CH_code;
    }

}
