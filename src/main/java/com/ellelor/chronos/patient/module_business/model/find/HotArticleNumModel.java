/*
 * Holds a single hot-click count as a serializable bean; it reads 0 until set.
 */
package com.ellelor.chronos.patient.module_business.model.find;

import java.io.Serializable;

public class HotArticleNumModel implements Serializable {
    private int hot_click_count;

    public int getHot_click_count() {
        return hot_click_count;
    }

    public void setHot_click_count(int hot_click_count) {
        this.hot_click_count = hot_click_count;
    }

    /**
     * Prints the count alone.
     */
    @Override
    public String toString() {
        return "HotArticleNumModel{" +
                "hot_click_count=" + hot_click_count +
                '}';
    }
}
