/*
 * Pairs one config_type string with a boolean value, one setting per instance; toString prints
 * both.
 */
package com.ellelor.chronos.patient.module_business.model.cgm;

public class UploadCGMNotificationConfigModel {

    /**
     * Any string is accepted; nothing here ties it to the six flags in CGMNotificationModel.
     */
    private String config_type;
    private boolean value;

    public String getConfig_type() {
        return config_type;
    }

    public boolean isValue() {
        return value;
    }

    public void setConfig_type(String config_type) {
        this.config_type = config_type;
    }

    public void setValue(boolean value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "UploadCGMNotificationConfigModel{" +
                "config_type='" + config_type + '\'' +
                ", value=" + value +
                '}';
    }
}
