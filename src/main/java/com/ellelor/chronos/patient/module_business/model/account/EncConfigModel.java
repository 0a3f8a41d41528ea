/*
 * Stores eight string settings, each passed through unchanged by a getter and setter pair with no
 * parsing or checks. Every field is null until it is set.
 */
package com.ellelor.chronos.patient.module_business.model.account;

public class EncConfigModel {

  /**
   * These fields have no access modifier, so code in the same package can read and write them
   * directly and bypass the accessors. A value written that way is still what the getters return,
   * because the getters read the same fields.
   */
  String cgm_key_weitai;
  String h5;
  String login_scene_id;
  String slider;
  String slider_host;
  String youzan_homepage;
  String youzan_orders;
  String youzan_points;

  public String getCgm_key_weitai() {
    return cgm_key_weitai;
  }

  public String getH5() {
    return h5;
  }

  public String getLogin_scene_id() {
    return login_scene_id;
  }

  public String getSlider() {
    return slider;
  }

  public String getSlider_host() {
    return slider_host;
  }

  public String getYouzan_homepage() {
    return youzan_homepage;
  }

  public String getYouzan_orders() {
    return youzan_orders;
  }

  public String getYouzan_points() {
    return youzan_points;
  }

  public void setCgm_key_weitai(String cgm_key_weitai) {
    this.cgm_key_weitai = cgm_key_weitai;
  }

  public void setH5(String h5) {
    this.h5 = h5;
  }

  public void setLogin_scene_id(String login_scene_id) {
    this.login_scene_id = login_scene_id;
  }

  public void setSlider(String slider) {
    this.slider = slider;
  }

  public void setSlider_host(String slider_host) {
    this.slider_host = slider_host;
  }

  public void setYouzan_homepage(String youzan_homepage) {
    this.youzan_homepage = youzan_homepage;
  }

  public void setYouzan_orders(String youzan_orders) {
    this.youzan_orders = youzan_orders;
  }

  public void setYouzan_points(String youzan_points) {
    this.youzan_points = youzan_points;
  }
}
