/*
 * Holds the data for one popup: whether to pop it up, an image, a link, a user id, share text, a
 * category and a popup id. The separate show flag has its own accessors, and no code here ties it
 * to is_popup. toString covers the first six fields but leaves out popup_id and show.
 */
package com.ellelor.chronos.patient.model;

public class PopupModel {

  /**
   * is_popup : 是否弹出 image : 图片地址 url : 链接地址 uid : 用户UID share_description : 分享描述
   * cat : 发布广告那个页面的分类
   */

  private boolean is_popup;
  private String image;
  private String url;
  private String uid;
  private String share_description;
  private String cat;
  private String popup_id;

  private boolean show;

  public String getCat() {
    return cat;
  }

  public String getImage() {
    return image;
  }

  public String getPopup_id() {
    return popup_id;
  }

  public String getShare_description() {
    return share_description;
  }

  public String getUid() {
    return uid;
  }

  public String getUrl() {
    return url;
  }

  public boolean isIs_popup() {
    return is_popup;
  }

  public boolean isShow() {
    return show;
  }

  public void setCat(String cat) {
    this.cat = cat;
  }

  public void setImage(String image) {
    this.image = image;
  }

  public void setIs_popup(boolean is_popup) {
    this.is_popup = is_popup;
  }

  public void setPopup_id(String popup_id) {
    this.popup_id = popup_id;
  }

  public void setShare_description(String share_description) {
    this.share_description = share_description;
  }

  public void setShow(boolean show) {
    this.show = show;
  }

  public void setUid(String uid) {
    this.uid = uid;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  /**
   * Because popup_id and show are left out, two models that differ only in those fields print the
   * same text.
   */
  @Override
  public String toString() {
    return "PopupModel{" +
        "is_popup=" + is_popup +
        ", image='" + image + '\'' +
        ", url='" + url + '\'' +
        ", uid='" + uid + '\'' +
        ", share_description='" + share_description + '\'' +
        ", cat='" + cat + '\'' +
        '}';
  }
}
