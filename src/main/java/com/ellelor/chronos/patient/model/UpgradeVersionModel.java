/*
 * Holds the result of an app upgrade check: the server's version string, an upgrade level, a
 * download address and a description. Fields start explicitly at null and 0, so an unfilled model
 * reports level 0 and null text.
 */
package com.ellelor.chronos.patient.model;

/**
 * APP升级检查接口
 */
public class UpgradeVersionModel {

  //服务器对应的version
  private String version = null;
  // 升级等级
  private int level = 0;
  // 最新版本下载地址
  private String address = null;
  // 升级提示
  private String description = null;

  public String getAddress() {
    return address;
  }

  public String getDescription() {
    return description;
  }

  public int getLevel() {
    return level;
  }

  public String getVersion() {
    return version;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setLevel(int level) {
    this.level = level;
  }

  public void setVersion(String version) {
    this.version = version;
  }

  /**
   * Quotes the three string fields and prints level bare, so missing strings show as null.
   */
  @Override
  public String toString() {
    return "UpgradeVersionModel{" +
        "version='" + version + '\'' +
        ", level=" + level +
        ", address='" + address + '\'' +
        ", description='" + description + '\'' +
        '}';
  }
}
