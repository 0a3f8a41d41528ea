package com.ellelor.chronos.patient.module_business.model.sugercontrol;

/**
 * The reminder on the sugar-control road: a new programme or assessment report to look at. An id
 * of 0 means there is nothing to remind of.
 */
public class MainStatusRemindModel {

    private int id;
    private String message;
    private String programme_or_assess;
    private int category_id;
    private String category_name;
    private int id_vip_guide;

    public int getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public String getProgramme_or_assess() {
        return programme_or_assess;
    }

    public int getCategory_id() {
        return category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public int getId_vip_guide() {
        return id_vip_guide;
    }
}
