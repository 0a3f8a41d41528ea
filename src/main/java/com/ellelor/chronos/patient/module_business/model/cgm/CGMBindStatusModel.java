/*
 * Describes a continuous-glucose-monitor binding: the current device id, manufacturer, an optional
 * silico serial number, start, end and remaining time strings, and a LastBindCGM with the previous
 * binding's unbind details. Both the outer model and LastBindCGM work out their serial code
 * through the shared static resolveSnCode, each passing its own manufacturer, serial and device
 * id. The result is computed fresh on each call, so it always follows the latest setter values.
 */
package com.ellelor.chronos.patient.module_business.model.cgm;

import com.google.gson.annotations.SerializedName;

public class CGMBindStatusModel {

    private String device_id;
    private String manufacturer;
    /**
     * The annotation names the same JSON key as the field, so Gson maps "silico_serial_no" the
     * same way with or without it.
     */
    @SerializedName("silico_serial_no")
    private String silico_serial_no;

    /**
     * manufacturer 为 GS1 且 silico_serial_no 非空时使用 silico_serial_no，否则使用 device_id
     */
    private static String resolveSnCode(String manufacturer, String silicoSerialNo, String deviceId) {
        // trim() lets " gs1 " match case-insensitively, and a serial made only of spaces counts as
        // empty. Example: manufacturer "gs1", serial "ABC", device "D1" gives "ABC". The same
        // values with manufacturer "XYZ", or with serial "  ", give "D1". The serial is returned
        // untrimmed, and the result is null when deviceId is null and the serial is not used.
        if (manufacturer != null && "GS1".equalsIgnoreCase(manufacturer.trim())
                && silicoSerialNo != null && !silicoSerialNo.trim().isEmpty()) {
            return silicoSerialNo;
        }
        return deviceId;
    }
    private String end_time;
    private String remaining_time;

    private LastBindCGM last;

    public String getDevice_id() {
        return device_id;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getSilico_serial_no() {
        return silico_serial_no;
    }

    /**
     * 获取设备序列号
     */
    public String getSnCode() {
        // Passes the outer model's own fields, so the fallback is this binding's device_id.
        return resolveSnCode(manufacturer, silico_serial_no, device_id);
    }

    public String getEnd_time() {
        return end_time;
    }

    public LastBindCGM getLast() {
        return last;
    }

    public String getRemaining_time() {
        return remaining_time;
    }

    public String getStart_time() {
        return start_time;
    }

    /**
     * Declared after the getter that reads it. In Java, field order inside a class does not affect
     * access from methods.
     */
    private String start_time;


    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setSilico_serial_no(String silico_serial_no) {
        this.silico_serial_no = silico_serial_no;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setLast(LastBindCGM last) {
        this.last = last;
    }

    public void setRemaining_time(String remaining_time) {
        this.remaining_time = remaining_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    @Override
    public String toString() {
        return "CGMBindStatusModel{" +
                "device_id='" + device_id + '\'' +
                ", start_time='" + start_time + '\'' +
                ", end_time='" + end_time + '\'' +
                ", remaining_time='" + remaining_time + '\'' +
                ", last=" + last +
                '}';
    }

    /**
     * A non-static inner class, so every LastBindCGM instance is tied to an enclosing
     * CGMBindStatusModel instance. Its own fields hold the previous binding's manufacturer,
     * serial, device, unbind details and bind time.
     */
    public class LastBindCGM {
        private String manufacturer;
        @SerializedName("silico_serial_no")
        private String silico_serial_no;

        public String getManufacturer() {
            return manufacturer;
        }

        public String getSilico_serial_no() {
            return silico_serial_no;
        }

        public String getSnCode() {
            // device_id here resolves to LastBindCGM's own field, which shadows the outer
            // device_id. The fallback is therefore the last binding's device, not the current one.
            return resolveSnCode(manufacturer, silico_serial_no, device_id);
        }

        /**
         * These fields are public as well as having getters and setters, so code can assign them
         * directly without going through the setters.
         */
        public String device_id;
        public String unbind_type;
        public String unbind_reason;
        public String fault_msg;
        public String unbind_time;

        public String getBind_time() {
            return bind_time;
        }

        public String getDevice_id() {
            return device_id;
        }

        public String getFault_msg() {
            return fault_msg;
        }

        public String getUnbind_reason() {
            return unbind_reason;
        }

        public String getUnbind_time() {
            return unbind_time;
        }

        public String getUnbind_type() {
            return unbind_type;
        }

        /**
         * Private, unlike the public fields above, so it is reached only through getBind_time and
         * setBind_time.
         */
        private String bind_time;



        public void setBind_time(String bind_time) {
            this.bind_time = bind_time;
        }

        public void setDevice_id(String device_id) {
            this.device_id = device_id;
        }

        public void setFault_msg(String fault_msg) {
            this.fault_msg = fault_msg;
        }

        public void setManufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
        }

        public void setSilico_serial_no(String silico_serial_no) {
            this.silico_serial_no = silico_serial_no;
        }

        public void setUnbind_reason(String unbind_reason) {
            this.unbind_reason = unbind_reason;
        }

        public void setUnbind_time(String unbind_time) {
            this.unbind_time = unbind_time;
        }

        public void setUnbind_type(String unbind_type) {
            this.unbind_type = unbind_type;
        }

        @Override
        public String toString() {
            return "LastBindCGM{" +
                    "device_id='" + device_id + '\'' +
                    ", unbind_type='" + unbind_type + '\'' +
                    ", unbind_reason='" + unbind_reason + '\'' +
                    ", fault_msg='" + fault_msg + '\'' +
                    ", unbind_time='" + unbind_time + '\'' +
                    ", bind_time='" + bind_time + '\'' +
                    '}';
        }
    }
}
