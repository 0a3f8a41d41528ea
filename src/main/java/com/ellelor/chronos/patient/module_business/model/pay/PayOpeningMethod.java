/*
 * Carries one sort/content pair, and Gson binds its fields to the JSON keys Sort and Content.
 */
package com.ellelor.chronos.patient.module_business.model.pay;

import com.google.gson.annotations.SerializedName;

public class PayOpeningMethod {

    @SerializedName("Sort")
    private int sort;
    @SerializedName("Content")
    private String content;

    public String getContent() {
        return content;
    }

    public int getSort() {
        return sort;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * Renders sort 2 and content x as PayOpeningMethod{sort=2, content='x'}, and a null content
     * prints as 'null'.
     */
    @Override
    public String toString() {
        return "PayOpeningMethod{" +
                "sort=" + sort +
                ", content='" + content + '\'' +
                '}';
    }
}
