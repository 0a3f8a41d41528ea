/*
 * Holds one boolean change flag as a serializable bean, defaulting to false.
 */
package com.ellelor.chronos.patient.module_business.model.find;

import java.io.Serializable;

/**
 * 文件描述：20分钟天数改变
 */
public class TwentyMinutesModel implements Serializable {
    private boolean is_change = false;

    public TwentyMinutesModel() {
    }

    public boolean isIs_change() {
        return is_change;
    }

    public void setIs_change(boolean is_change) {
        this.is_change = is_change;
    }

    @Override
    public String toString() {
        return "TwentyMinutesModel{" +
                "is_change=" + is_change +
                '}';
    }

    /**
     * Sets the flag directly, whereas the no-argument constructor keeps the false default.
     */
    public TwentyMinutesModel(boolean is_change) {
        this.is_change = is_change;
    }
}
