/*
 * Holds one background_image string; the field is package-private, so same-package code can read
 * it without the getter.
 */
package com.ellelor.chronos.patient.module_business.model.activities;

public class UpdateBgImageReturn {
    String background_image;

    public String getBackground_image() {
        return background_image;
    }

    public void setBackground_image(String background_image) {
        this.background_image = background_image;
    }
}
