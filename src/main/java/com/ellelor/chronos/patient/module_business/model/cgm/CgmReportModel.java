package com.ellelor.chronos.patient.module_business.model.cgm;

/**
 * A CGM report of one device over a date range: the address of its PDF, which the report viewer
 * opens.
 */
public class CgmReportModel {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
