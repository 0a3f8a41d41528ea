/*
 * Java-serializable pair of an im_group string, null until set, and a warning flag, false until
 * set, read back through getIm_group and isWarning.
 */
package com.ellelor.chronos.patient.module_business.model.inquiry.ronglian;

import java.io.Serializable;

public class RonglianGroupModel implements Serializable {
    private String im_group  = null;
    private boolean warning  = false;

    public String getIm_group() {
        return im_group;
    }

    public boolean isWarning() {
        return warning;
    }

    public void setIm_group(String im_group) {
        this.im_group = im_group;
    }

    public void setWarning(boolean warning) {
        this.warning = warning;
    }
}
