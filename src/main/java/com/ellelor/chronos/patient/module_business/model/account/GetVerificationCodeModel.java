/*
 * Bundles four strings for a verification code request: phone, type, scene_id and
 * captcha_verify_param. No constructor takes values, so each one must be set separately, and any
 * field left unset stays null.
 */
package com.ellelor.chronos.patient.module_business.model.account;

public class GetVerificationCodeModel {

  private String captcha_verify_param;
  private String phone;
  private String scene_id;
  private String type;

  public String getCaptcha_verify_param() {
    return captcha_verify_param;
  }

  public String getPhone() {
    return phone;
  }

  public String getScene_id() {
    return scene_id;
  }

  public String getType() {
    return type;
  }

  public void setCaptcha_verify_param(String captcha_verify_param) {
    this.captcha_verify_param = captcha_verify_param;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }

  public void setScene_id(String scene_id) {
    this.scene_id = scene_id;
  }

  public void setType(String type) {
    this.type = type;
  }
}
