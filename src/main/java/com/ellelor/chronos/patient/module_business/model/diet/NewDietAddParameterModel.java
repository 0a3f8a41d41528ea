/*
 * Carries the fields for adding a diet entry: a category, a free-text description, a dined_at time
 * kept as text, and photo URLs as an array. It only stores and returns the values and checks none
 * of them.
 */
package com.ellelor.chronos.patient.module_business.model.diet;

public class NewDietAddParameterModel {

    /**
     * category : breakfast
     * description : diet description
     * photos : ["http://xxx.jpg","http://xxx.jpg"]
     * dined_at : 2018-01-28 07:00:00
     */

    private String category;
    private String description;
    private String dined_at;
    /**
     * The setter stores the caller's array itself, and getPhotos returns that same array.
     */
    private String[] photos;

    public String getCategory() {
        return category;
    }

    public String getDescription() {
        return description;
    }

    public String getDined_at() {
        return dined_at;
    }

    public String[] getPhotos() {
        return photos;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDined_at(String dined_at) {
        this.dined_at = dined_at;
    }

    public void setPhotos(String[] photos) {
        this.photos = photos;
    }
}
