/*
 * Holds two second counts, has_second and total_second, as plain ints with a getter and setter
 * each. Both start at 0, and nothing here ties one value to the other.
 */
package com.ellelor.chronos.patient.module_business.model.account;

public class AudioModel {

  private int has_second;
  private int total_second;

  public int getHas_second() {
    return has_second;
  }

  public int getTotal_second() {
    return total_second;
  }

  public void setHas_second(int has_second) {
    this.has_second = has_second;
  }

  public void setTotal_second(int total_second) {
    this.total_second = total_second;
  }
}
