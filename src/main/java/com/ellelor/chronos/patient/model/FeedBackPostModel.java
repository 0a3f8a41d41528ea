/*
 * Carries the three string fields of a feedback submission (content, type and patient id), each
 * with a plain getter and setter and no checks.
 */
package com.ellelor.chronos.patient.model;

/**
 * 反馈提交参数
 */
public class FeedBackPostModel {

  /**
   * content : 反馈内容 type : 反馈的类型 patient_id : 用户ID
   */

  private String content;
  private String patient_id;
  private String type;

  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public String getPatient_id() {
    return patient_id;
  }

  public void setPatient_id(String patient_id) {
    this.patient_id = patient_id;
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }
}
