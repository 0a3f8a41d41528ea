/*
 * Pairs a yes/no code with a count of times, both nullable Strings that stay null until set and
 * are stored as given, so readers must handle null as well as text.
 */
package com.ellelor.chronos.patient.module_business.model.pasthistory;

import java.io.Serializable;

/**
 * 术、针、中、手病史记录 Model
 */
public class CountModel implements Serializable {
    private String CH_code = null; //CH_code: 0 = 否，1 = 是
    private String CH_count = null; //如果做过以上操作次数

    public String getCH_code() {
        return CH_code;
    }

    public void setCH_code(String CH_code) {
        this.CH_code = CH_code;
    }

    public String getCH_count() {
        return CH_count;
    }

    public void setCH_count(String CH_count) {
        this.CH_count = CH_count;
    }
}
