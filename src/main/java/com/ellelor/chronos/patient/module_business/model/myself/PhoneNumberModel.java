/*
 * Holds the new phone number and its code as plain strings; nothing here checks their format,
 * length or whether they are empty.
 */
package com.ellelor.chronos.patient.module_business.model.myself;

/**
 * 修改手机号的请求体：新手机号与发到该手机的验证码（转为 JSON 后提交）。
 */
public class PhoneNumberModel {

    private String phone;
    private String code;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
