/*
 * Holds one log entry for a device operation step: the phone and device type, the step, whether it
 * succeeded, when it happened, and an error code and message. Every field is a string except the
 * success flag.
 */
package com.ellelor.chronos.patient.module_business.model.device;

public class PutDeviceLogsModel {

    private String phone_device_name; //手机名称
    private String step; //当前哪一步
    private String device_type; //设备类型
    /**
     * A primitive boolean, so an entry whose flag is never set reports failure (false).
     */
    private boolean is_success; // 成功/失败
    private String date; //时间
    private String code; //错误码
    private String message; //错误信息

    public String getCode() {
        return code;
    }

    public String getDate() {
        return date;
    }

    public String getDevice_type() {
        return device_type;
    }

    public String getMessage() {
        return message;
    }

    public String getPhone_device_name() {
        return phone_device_name;
    }

    public String getStep() {
        return step;
    }

    /**
     * Named isIs_success because the boolean bean convention puts is before the field name
     * is_success.
     */
    public boolean isIs_success() {
        return is_success;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }

    public void setIs_success(boolean is_success) {
        this.is_success = is_success;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPhone_device_name(String phone_device_name) {
        this.phone_device_name = phone_device_name;
    }

    public void setStep(String step) {
        this.step = step;
    }

}
