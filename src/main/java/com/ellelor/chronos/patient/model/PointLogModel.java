/*
 * Holds one points record: ids, a category with its alias, a point amount, a remark and a creation
 * Date. It has plain accessors and a toString that prints every field. No field is checked or
 * defaulted, so each stays null or 0 until its setter is called.
 */
package com.ellelor.chronos.patient.model;

import java.util.Date;

/**
 * 积分记录
 */

public class PointLogModel {

  private String id;

  private String user_id;

  private String category;

  private String category_alias;

  /**
   * Plain signed int; nothing here limits its range, so negative amounts pass through unchanged.
   */
  private int points;

  private String remark;

  private Date created_at;

  public String getCategory() {
    return category;
  }

  public String getCategory_alias() {
    return category_alias;
  }

  public Date getCreated_at() {
    return created_at;
  }

  public String getId() {
    return id;
  }

  public int getPoints() {
    return points;
  }

  public String getRemark() {
    return remark;
  }

  public String getUser_id() {
    return user_id;
  }

  public void setCategory(String category) {
    this.category = category;
  }

  public void setCategory_alias(String category_alias) {
    this.category_alias = category_alias;
  }

  public void setCreated_at(Date created_at) {
    this.created_at = created_at;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setPoints(int points) {
    this.points = points;
  }

  public void setRemark(String remark) {
    this.remark = remark;
  }

  public void setUser_id(String user_id) {
    this.user_id = user_id;
  }

  /**
   * String fields are printed in quotes, points and created_at bare, and any null field shows as
   * the word null.
   */
  @Override
  public String toString() {
    return "PointLogModel{" +
        "id='" + id + '\'' +
        ", user_id='" + user_id + '\'' +
        ", category='" + category + '\'' +
        ", category_alias='" + category_alias + '\'' +
        ", points=" + points +
        ", remark='" + remark + '\'' +
        ", created_at=" + created_at +
        '}';
  }
}
