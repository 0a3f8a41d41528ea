package com.ellelor.chronos.patient.module_business.model.find;

/**
 * Whether new articles appeared since the user last looked (m/red_point): the red dot on the tab.
 */
public class NewArticleModel {
    private boolean exists;

    public boolean isExists() {
        return exists;
    }

    public void setExists(boolean exists) {
        this.exists = exists;
    }

}
