/*
 * Holds a single entry inside a VisitItemModel group: a name and an int status, read and written
 * through CH_ accessors that wrap the fields name and status.
 */
package com.ellelor.chronos.patient.module_business.model.careplan;

import java.io.Serializable;

public class VisitItemContentModel implements Serializable {
    private String name;
    /**
     * A primitive int, so an entry that was never set reports status 0.
     */
    private int status;
    // getter & setter

    public String getCH_name() {
        return name;
    }

    public int getCH_status() {
        return status;
    }

    public void setCH_name(String name) {
        this.name = name;
    }

    public void setCH_status(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "VisitItemContentModel{" +
                "CH_name='" + name + '\'' +
                ", CH_status=" + status +
                '}';
    }
}
