/*
 * Holds a device id, a tp string and a content string, filled either at once through the
 * three-argument constructor or field by field through setters after the no-argument one.
 */
package com.ellelor.chronos.patient.module_business.model.cgm;

public class CgmTrackingLogModel {

    public CgmTrackingLogModel() {
    }

    public CgmTrackingLogModel(String device_id, String tp, String content) {
        this.device_id = device_id;
        this.tp = tp;
        this.content = content;
    }

    private String device_id;
    private String tp;
    private String content;

    public String getContent() {
        return content;
    }

    public String getDevice_id() {
        return device_id;
    }

    public String getTp() {
        return tp;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setTp(String tp) {
        this.tp = tp;
    }

}
