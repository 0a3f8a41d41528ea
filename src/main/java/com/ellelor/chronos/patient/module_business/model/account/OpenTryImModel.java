/*
 * Holds one try_im_countdown int, 0 until set, with a getter and setter.
 */
package com.ellelor.chronos.patient.module_business.model.account;

public class OpenTryImModel {
  private int try_im_countdown;

  public int getTry_im_countdown() {
    return try_im_countdown;
  }

  public void setTry_im_countdown(int try_im_countdown) {
    this.try_im_countdown = try_im_countdown;
  }
}
