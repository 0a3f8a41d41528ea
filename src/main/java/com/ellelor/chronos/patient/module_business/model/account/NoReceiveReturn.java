/*
 * Holds four strings, an image, an article id and a web page url and title, with plain accessors.
 * All of them are null until set.
 */
package com.ellelor.chronos.patient.module_business.model.account;

public class NoReceiveReturn {

  private String img;
  private String article_id;
  private String web_url;
  private String web_title;

  public String getArticle_id() {
    return article_id;
  }

  public String getImg() {
    return img;
  }

  public String getWeb_title() {
    return web_title;
  }

  public String getWeb_url() {
    return web_url;
  }

  public void setArticle_id(String article_id) {
    this.article_id = article_id;
  }

  public void setImg(String img) {
    this.img = img;
  }

  public void setWeb_title(String web_title) {
    this.web_title = web_title;
  }

  public void setWeb_url(String web_url) {
    this.web_url = web_url;
  }

  @Override
  public String toString() {
    // Wraps each value in single quotes, so an unset one prints as 'null' and an empty one as ''.
    // This keeps the two cases apart in the output.
    return "NoReceiveReturn{" +
            "img='" + img + '\'' +
            ", article_id='" + article_id + '\'' +
            ", web_url='" + web_url + '\'' +
            ", web_title='" + web_title + '\'' +
            '}';
  }
}
