/*
 * Describes one page entry by an id, a uri, a cache flag and an H5type, with plain accessors.
 */
package com.ellelor.chronos.patient.module_business.model.account;

public class H5ConfigModel {

  int id;
  /**
   * Starts as an empty string rather than null, so getUri returns "" on a fresh object;
   * setUri(null) still stores null.
   */
  String uri = "";
  boolean cache;
  H5type h5type;


  public H5type getH5type() {
    return h5type;
  }

  public int getId() {
    return id;
  }

  public String getUri() {
    return uri;
  }

  public boolean isCache() {
    return cache;
  }

  public void setCache(boolean cache) {
    this.cache = cache;
  }

  public void setH5type(H5type h5type) {
    this.h5type = h5type;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setUri(String uri) {
    this.uri = uri;
  }

  @Override
  public String toString() {
    // Embeds h5type through its own toString, or prints null when it is unset.
    return "H5ConfigModel{" +
            "id=" + id +
            ", uri='" + uri + '\'' +
            ", cache=" + cache +
            ", h5type=" + h5type +
            '}';
  }
}
