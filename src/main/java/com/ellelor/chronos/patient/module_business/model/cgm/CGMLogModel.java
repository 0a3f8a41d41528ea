/*
 * Plain holder for a log entry made of a content string, a device id and a status string, each
 * read and written through an unchecked getter and setter.
 */
package com.ellelor.chronos.patient.module_business.model.cgm;

public class CGMLogModel {

    private String content;
    private String device_id;
    private String status;

    public String getContent() {
        return content;
    }

    public String getDevice_id() {
        return device_id;
    }

    public String getStatus() {
        return status;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
