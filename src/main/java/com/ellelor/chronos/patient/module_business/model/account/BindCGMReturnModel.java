/*
 * Carries the two flags of a bind result, both false until set, and reads them through getters
 * named isIs_first_bind and isIs_success.
 */
package com.ellelor.chronos.patient.module_business.model.account;

public class BindCGMReturnModel {

  private boolean is_first_bind;
  private boolean is_success;

  public boolean isIs_first_bind() {
    return is_first_bind;
  }

  public boolean isIs_success() {
    return is_success;
  }

  public void setIs_first_bind(boolean is_first_bind) {
    this.is_first_bind = is_first_bind;
  }

  public void setIs_success(boolean is_success) {
    this.is_success = is_success;
  }

  @Override
  public String toString() {
    // Prints is_success before is_first_bind, the reverse of the field order, e.g.
    // BindCGMReturnModel{is_success=true, is_first_bind=false}.
    return "BindCGMReturnModel{" +
            "is_success=" + is_success +
            ", is_first_bind=" + is_first_bind +
            '}';
  }
}
