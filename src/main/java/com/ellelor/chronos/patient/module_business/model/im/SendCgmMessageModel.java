/*
 * Plain bean with four String fields (message, target, to_uuid and type), read and written
 * directly with no validation; each stays null until its setter is called, and nothing here is
 * persisted.
 */
package com.ellelor.chronos.patient.module_business.model.im;

public class SendCgmMessageModel {

    private String message;
    private String target;
    private String to_uuid;

    private String type;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getTo_uuid() {
        return to_uuid;
    }

    public void setTo_uuid(String to_uuid) {
        this.to_uuid = to_uuid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
