/*
 * Holds a single click_like count; an instance never filled reports 0, which cannot be told apart
 * from a real zero.
 */
package com.ellelor.chronos.patient.module_business.model.activities;

public class CommentLikeReturnModel {
    /**
     *
     * "click_like":11
     */

    private int click_like;

    public int getClick_like() {
        return click_like;
    }

    public void setClick_like(int click_like) {
        this.click_like = click_like;
    }
}
