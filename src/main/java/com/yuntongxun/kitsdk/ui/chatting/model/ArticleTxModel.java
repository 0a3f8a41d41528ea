/*
 * Holds an outgoing article card with the same string fields as the received model except CH_uuid,
 * each null until its setter runs. Because it implements Serializable, an instance can travel as
 * an intent extra. When Gson maps it to or from JSON, the keys are the field names exactly as
 * written. toString prints each field as name='value', and a null field appears as 'null'.
 */
package com.yuntongxun.kitsdk.ui.chatting.model;

import java.io.Serializable;

/**
 * 类描述： 发出的文章
 */
public class ArticleTxModel implements Serializable {

    private String CH_title = null;
    private String CH_url = null;
    private String CH_description = null;
    private String type = null;
    private String CH_img = null;


    public String getCH_title() {
        return CH_title;
    }

    public void setCH_title(String CH_title) {
        this.CH_title = CH_title;
    }

    public String getCH_url() {
        return CH_url;
    }

    public void setCH_url(String CH_url) {
        this.CH_url = CH_url;
    }

    public String getCH_description() {
        return CH_description;
    }

    public void setCH_description(String CH_description) {
        this.CH_description = CH_description;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCH_img() {
        return CH_img;
    }

    public void setCH_img(String CH_img) {
        this.CH_img = CH_img;
    }


    @Override
    public String toString() {
        return "ArticleRxModel{" +
                "CH_title='" + CH_title + '\'' +
                ", CH_url='" + CH_url + '\'' +
                ", CH_description='" + CH_description + '\'' +
                ", type='" + type + '\'' +
                ", CH_img='" + CH_img + '\'' +
                '}';
    }
}
