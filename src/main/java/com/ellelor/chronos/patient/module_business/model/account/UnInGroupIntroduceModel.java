/*
 * Carries an img string and an article_id string; both fields are package-private, so code in the
 * same package can read them without the getters.
 */
package com.ellelor.chronos.patient.module_business.model.account;

public class UnInGroupIntroduceModel {

    String img;
    String article_id;

    public String getArticle_id() {
        return article_id;
    }

    public String getImg() {
        return img;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    @Override
    public String toString() {
        // A null field prints as the text null inside the quotes, for example img='null'.
        return "UnInGroupIntroduceModel{" +
                "img='" + img + '\'' +
                ", article_id='" + article_id + '\'' +
                '}';
    }
}
