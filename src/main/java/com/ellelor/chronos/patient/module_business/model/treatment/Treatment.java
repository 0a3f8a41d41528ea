/*
 * Serializable pair of a content string and an int flag is_select, defaulting to null and 0. The
 * no-argument constructor keeps those defaults, while the two-argument one sets both fields. The
 * flag's accessors are named getIsSelect and setIsSelect, while toString labels it is_select.
 */
package com.ellelor.chronos.patient.module_business.model.treatment;

import java.io.Serializable;

/**
 * 类描述:复诊预约  拒绝页面model
 */
public class Treatment implements Serializable{
    private String content =null;
    private int is_select = 0;

    public Treatment() {
    }

    public String getContent() {
        return content;
    }

    public int getIsSelect() {
        return is_select;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIsSelect(int is_select) {
        this.is_select = is_select;
    }

    @Override
    public String toString() {
        return "Treatment{" +
                "content='" + content + '\'' +
                ", is_select=" + is_select +
                '}';
    }

    public Treatment(String content, int is_select) {

        this.content = content;
        this.is_select = is_select;
    }
}
