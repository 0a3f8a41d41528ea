/*
 * Holds the single integer package id used by the review check.
 */
package com.ellelor.chronos.patient.model;

/**
 * 复审检查接口
 */
public class CheckReviewStatusModel {

  /**
   * 复诊套餐id
   */
  private int pkg_id;

  public int getPkg_id() {
    return pkg_id;
  }

  public void setPkg_id(int pkg_id) {
    this.pkg_id = pkg_id;
  }
}
