/*
 * Holds one subject's four text fields behind plain getters and setters, with no checks, so any
 * field stays null until it is set.
 */
package com.ellelor.chronos.patient.module_business.model.find;

/**
 * One special (subject) of the discovery page (m/subjects): id, name, cover image and summary.
 */
public class SpecialModel {
    private String id;
    private String name;
    /**
     * The image is kept only as a string; nothing here loads or validates it.
     */
    private String img;
    private String description;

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

}
