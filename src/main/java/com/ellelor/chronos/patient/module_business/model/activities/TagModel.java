/*
 * Selectable label holder whose fields start with set values. tag starts as the literal text
 * "null" rather than a null reference, tagId starts empty, and isSelected starts false until the
 * setters change them.
 */
package com.ellelor.chronos.patient.module_business.model.activities;

public class TagModel {
    private String tag = "null";
    private boolean isSelected = false;
    private String tagId = "";


    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
