/*
 * Holds a received article card as plain serializable string fields, all null until set. The click
 * listener below fills it by parsing a message's JSON user data with Gson and passes it as the
 * "data" extra of an intent. No field carries a name annotation, so each JSON key must match a
 * field name exactly, such as CH_title or CH_uuid, or that field stays null.
 */
package com.yuntongxun.kitsdk.ui.chatting.model;

import java.io.Serializable;

/**
 * 类描述： 接收的文章
 */
public class ArticleRxModel implements Serializable {
    // "CH_title":"标题",
    private String CH_title = null;
    // "CH_url":"http://...."，
    private String CH_url = null;
    // "CH_description":"描述"，
    private String CH_description = null;
    // "type"
    private String type = null;
    // "CH_img":”http://..."
    private String CH_img = null;
    // "CH_uuid"
    private String CH_uuid = null;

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


    public String getCH_uuid() {
        return CH_uuid;
    }

    public void setCH_uuid(String CH_uuid) {
        this.CH_uuid = CH_uuid;
    }
}
