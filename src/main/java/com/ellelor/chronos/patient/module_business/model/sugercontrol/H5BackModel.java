package com.ellelor.chronos.patient.module_business.model.sugercontrol;

/**
 * What a report web page asks the app to open when it hands control back: the native page by name
 * (medication, sport, diet ...) and the plan id it is about.
 */
public class H5BackModel {

    private String pageName;
    private int id;

    public String getPageName() {
        return pageName;
    }

    public int getId() {
        return id;
    }
}
