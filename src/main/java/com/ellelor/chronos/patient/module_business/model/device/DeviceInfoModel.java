/*
 * Holds one device record: a numeric id, device number, type, hardware version, and creation and
 * update times. All fields are private and are read and written only through getters and setters.
 */
package com.ellelor.chronos.patient.module_business.model.device;

import java.util.Date;

public class DeviceInfoModel {

    /**
     * id is a primitive int, so an unset id reads as 0 rather than null.
     */
    private int id;
    private String device_number;
    private String device_type;
    private String hardware_version;
    /**
     * Dates are stored and returned as the same objects, not copies, so changing a returned Date
     * changes this model too.
     */
    private Date created_at;
    private Date updated_at;

    public Date getCreated_at() {
        return created_at;
    }

    public String getDevice_number() {
        return device_number;
    }

    public String getDevice_type() {
        return device_type;
    }

    public String getHardware_version() {
        return hardware_version;
    }

    public int getId() {
        return id;
    }

    public Date getUpdated_at() {
        return updated_at;
    }

    public void setCreated_at(Date created_at) {
        this.created_at = created_at;
    }

    public void setDevice_number(String device_number) {
        this.device_number = device_number;
    }

    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }

    public void setHardware_version(String hardware_version) {
        this.hardware_version = hardware_version;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUpdated_at(Date updated_at) {
        this.updated_at = updated_at;
    }
}
