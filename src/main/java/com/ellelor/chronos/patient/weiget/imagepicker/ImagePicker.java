package com.ellelor.chronos.patient.weiget.imagepicker;

import android.os.Bundle;

/**
 * The shared image-picker settings (one instance for the app, written from its callers): how many
 * pictures the next pick may add. Activities save it with their state and read it back when they
 * are recreated, so a pick that was under way keeps its limit.
 */
public class ImagePicker {

    private static final String KEY_SELECT_LIMIT = "ImagePicker.selectLimit";

    private static volatile ImagePicker instance;

    private int selectLimit = 9;

    private ImagePicker() {
    }

    public static ImagePicker getInstance() {
        if (instance == null) {
            synchronized (ImagePicker.class) {
                if (instance == null) {
                    instance = new ImagePicker();
                }
            }
        }
        return instance;
    }

    public int getSelectLimit() {
        return selectLimit;
    }

    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    public void saveInstanceState(Bundle outState) {
        if (outState != null) {
            outState.putInt(KEY_SELECT_LIMIT, selectLimit);
        }
    }

    public void restoreInstanceState(Bundle savedState) {
        if (savedState != null && savedState.containsKey(KEY_SELECT_LIMIT)) {
            selectLimit = savedState.getInt(KEY_SELECT_LIMIT);
        }
    }
}
