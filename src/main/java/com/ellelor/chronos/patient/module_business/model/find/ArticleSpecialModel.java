package com.ellelor.chronos.patient.module_business.model.find;

import java.io.Serializable;

/**
 * The special (subject) an article belongs to: its id, name and cover image.
 */
public class ArticleSpecialModel implements Serializable {
    private String id;
    private String name;
    private String img;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

}
