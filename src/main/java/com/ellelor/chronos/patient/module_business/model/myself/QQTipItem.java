package com.ellelor.chronos.patient.module_business.model.myself;

/**
 * One entry of the small black tip menu shown over a long-pressed comment ("复制", "删除", "分享").
 */
public class QQTipItem {
    private final String title;

    public QQTipItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
