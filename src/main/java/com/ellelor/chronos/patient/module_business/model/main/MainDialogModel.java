/*
 * Holds the settings of one dialog entry: an int type, an image URL, an open path with its page
 * title, a timestamp kept as text, and a title, image and description for sharing. It is
 * Serializable, so it can be passed whole, and toString renders every one of its eight fields as
 * text.
 */
package com.ellelor.chronos.patient.module_business.model.main;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class shape; adding or
 * renaming a field makes older serialized copies fail to load.
 */
public class MainDialogModel implements Serializable{

    private int type;
    private String img_url;
    private String open_path;
    private String timestamp;
    private String share_title;
    private String share_img;
    private String share_description;
    private String open_page_title;

    public String getImg_url() {
        return img_url;
    }

    public String getOpen_page_title() {
        return open_page_title;
    }

    public String getOpen_path() {
        return open_path;
    }

    public String getShare_description() {
        return share_description;
    }

    public String getShare_img() {
        return share_img;
    }

    public String getShare_title() {
        return share_title;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public int getType() {
        return type;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setOpen_page_title(String open_page_title) {
        this.open_page_title = open_page_title;
    }

    public void setOpen_path(String open_path) {
        this.open_path = open_path;
    }

    public void setShare_description(String share_description) {
        this.share_description = share_description;
    }

    public void setShare_img(String share_img) {
        this.share_img = share_img;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Each String field is wrapped in single quotes and printed even when null, so an unset
        // img_url shows as img_url='null' rather than being left out.
        return "MainDialogModel{" +
                "type=" + type +
                ", img_url='" + img_url + '\'' +
                ", open_path='" + open_path + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", share_title='" + share_title + '\'' +
                ", share_img='" + share_img + '\'' +
                ", share_description='" + share_description + '\'' +
                ", open_page_title='" + open_page_title + '\'' +
                '}';
    }
}
