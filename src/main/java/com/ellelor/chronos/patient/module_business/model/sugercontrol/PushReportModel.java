/*
 * Carries a report_id and a report_type, both as Strings, so the id is passed along without any
 * numeric parsing. Accessors are plain field reads and writes.
 */
package com.ellelor.chronos.patient.module_business.model.sugercontrol;

public class PushReportModel {

    private String report_id;
    private String report_type;

    public String getReport_id() {
        return report_id;
    }

    public void setReport_id(String report_id) {
        this.report_id = report_id;
    }

    public String getReport_type() {
        return report_type;
    }

    public void setReport_type(String report_type) {
        this.report_type = report_type;
    }
}
