package com.ellelor.chronos.patient.module_business.model.invite_prize;

/**
 * What the invite page asks the app to share as a web link: its url, title, text and thumbnail.
 */
public class ShareLinkModel {
    private String url;
    private String title;
    private String content;
    private String smallImg;

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getSmallImg() {
        return smallImg;
    }
}
