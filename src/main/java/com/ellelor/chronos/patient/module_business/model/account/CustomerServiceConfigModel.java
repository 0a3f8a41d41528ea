/*
 * Groups six ConfigModel entries, one per section name from commerce to social, behind plain get
 * and set accessors. Each field is null until its setter runs, so callers must check a section
 * before using it. Getters return the stored reference, so a change made through it is seen by
 * every holder of this model.
 */
package com.ellelor.chronos.patient.module_business.model.account;

public class CustomerServiceConfigModel {

  /**
   * Nothing here copies or validates the assigned objects; each setter simply replaces the
   * reference.
   */
  private ConfigModel commerce;
  private ConfigModel glucose;
  private ConfigModel homepage;
  private ConfigModel live_teacher;
  private ConfigModel sign;
  private ConfigModel social;

  public ConfigModel getCommerce() {
    return commerce;
  }

  public ConfigModel getGlucose() {
    return glucose;
  }

  public ConfigModel getHomepage() {
    return homepage;
  }

  public ConfigModel getLive_teacher() {
    return live_teacher;
  }

  public ConfigModel getSign() {
    return sign;
  }

  public ConfigModel getSocial() {
    return social;
  }

  public void setCommerce(ConfigModel commerce) {
    this.commerce = commerce;
  }

  public void setGlucose(ConfigModel glucose) {
    this.glucose = glucose;
  }

  public void setHomepage(ConfigModel homepage) {
    this.homepage = homepage;
  }

  public void setLive_teacher(ConfigModel live_teacher) {
    this.live_teacher = live_teacher;
  }

  public void setSign(ConfigModel sign) {
    this.sign = sign;
  }

  public void setSocial(ConfigModel social) {
    this.social = social;
  }
}
