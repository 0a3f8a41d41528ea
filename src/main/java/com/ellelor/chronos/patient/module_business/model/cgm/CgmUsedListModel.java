/*
 * Describes one sensor entry with device id, manufacturer, serial number, start, end and remaining
 * time strings, plus a selection flag. getSnCode chooses which identifier the entry reports.
 */
package com.ellelor.chronos.patient.module_business.model.cgm;

import com.google.gson.annotations.SerializedName;

public class CgmUsedListModel {

    private String device_id;
    private String end_time;
    private String manufacturer;
    private String remaining_time;
    /**
     * Gson reads this name as the JSON key, so the key stays fixed even if the field is renamed.
     */
    @SerializedName("silico_serial_no")
    private String silico_serial_no;
    private String start_time;
    private boolean isSelected = false;

    public String getDevice_id() {
        return device_id;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getRemaining_time() {
        return remaining_time;
    }

    public String getSilico_serial_no() {
        return silico_serial_no;
    }

    // GS1 sensors are identified by their serial number when one is present
    public String getSnCode(){
        // The manufacturer is trimmed and compared ignoring case, so " gs1 " matches; a null
        // manufacturer goes straight to the device id.
        if(this.manufacturer!=null&&"GS1".equalsIgnoreCase(this.manufacturer.trim())){
            // A null, empty or whitespace-only serial falls back to the device id; otherwise the
            // serial is returned untrimmed, so " A1 " keeps its spaces.
            if(this.silico_serial_no!=null&&!this.silico_serial_no.trim().isEmpty()){
                return this.silico_serial_no;
            }
        }

        return this.device_id;
    }

    public String getStart_time() {
        return start_time;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setRemaining_time(String remaining_time) {
        this.remaining_time = remaining_time;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSilico_serial_no(String silico_serial_no) {
        this.silico_serial_no = silico_serial_no;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }
}
