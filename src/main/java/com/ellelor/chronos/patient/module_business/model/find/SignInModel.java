/*
 * Holds the reply to a sign-in: points, a knowledge title and content, a tip, the consecutive-day
 * count and a flag for a repeated sign-in. It is a plain serializable bean with getters and
 * setters and no toString override.
 */
package com.ellelor.chronos.patient.module_business.model.find;

import java.io.Serializable;

/**
 * 文件描述：签到 days 连签天数
 */
public class SignInModel implements Serializable {
    private int points;
    private String knowledge_title;
    private String knowledge_content;
    private String tips;
    private int days;
    /**
     * A boxed Boolean, so it is null until set, and unboxing it in a condition would then throw a
     * NullPointerException.
     */
    private Boolean is_repeated;

    public int getDays() {
        return days;
    }

    public Boolean getIs_repeated() {
        return is_repeated;
    }

    public String getKnowledge_content() {
        return knowledge_content;
    }

    public String getKnowledge_title() {
        return knowledge_title;
    }

    public int getPoints() {
        return points;
    }

    public String getTips() {
        return tips;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setIs_repeated(Boolean is_repeated) {
        this.is_repeated = is_repeated;
    }

    public void setKnowledge_content(String knowledge_content) {
        this.knowledge_content = knowledge_content;
    }

    public void setKnowledge_title(String knowledge_title) {
        this.knowledge_title = knowledge_title;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
