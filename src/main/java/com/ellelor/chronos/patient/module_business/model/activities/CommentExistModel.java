package com.ellelor.chronos.patient.module_business.model.activities;

/**
 * Whether a comment still exists (it may have been deleted since the notice was sent).
 */
public class CommentExistModel {
    private boolean exist;

    public boolean isExist() {
        return exist;
    }

    public void setExist(boolean exist) {
        this.exist = exist;
    }

}
