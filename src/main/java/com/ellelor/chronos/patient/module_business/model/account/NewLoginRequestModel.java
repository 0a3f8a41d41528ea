/*
 * Holds the six values sent with a login by phone and code, along with the device name, token and
 * type and a version string.
 */
package com.ellelor.chronos.patient.module_business.model.account;

public class NewLoginRequestModel {

  private String phone;
  private String code;
  private String device_name;
  private String device_token;
  /**
   * An int code whose meaning is left to the caller; nothing here checks its range.
   */
  private int device_type;
  private String version;

  /**
   * This is the only constructor, and it needs every value. phone, code, device_name and
   * device_token are four adjacent Strings, so swapping two of them still compiles and the caller
   * must catch it. The setters can later change any single field.
   */
  public NewLoginRequestModel(String phone, String code, String device_name, String device_token,
      int device_type, String version) {
    this.phone = phone;
    this.code = code;
    this.device_name = device_name;
    this.device_token = device_token;
    this.device_type = device_type;
    this.version = version;
  }

  public String getCode() {
    return code;
  }

  public String getDevice_name() {
    return device_name;
  }

  public String getDevice_token() {
    return device_token;
  }

  public int getDevice_type() {
    return device_type;
  }

  public String getPhone() {
    return phone;
  }

  public String getVersion() {
    return version;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public void setDevice_name(String device_name) {
    this.device_name = device_name;
  }

  public void setDevice_token(String device_token) {
    this.device_token = device_token;
  }

  public void setDevice_type(int device_type) {
    this.device_type = device_type;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }

  public void setVersion(String version) {
    this.version = version;
  }
}
