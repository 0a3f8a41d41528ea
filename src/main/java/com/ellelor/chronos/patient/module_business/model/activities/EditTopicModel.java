/*
 * Gathers everything for editing a topic in one flat holder: text, content and publish types,
 * linked goods, an attached object, images, a video link and a price. No method checks or combines
 * fields; each accessor reads or writes one field, and the setters keep the given references.
 * Unset strings and the image list stay null, while price and is_yz start at 0.
 */
package com.ellelor.chronos.patient.module_business.model.activities;

import java.util.ArrayList;

public class EditTopicModel {
    private String content_type;
    private String goods_id;
    private String goods_image;
    private String goods_title;
    private String goods_url;
    /**
     * The list passed to setImage is stored as is, so adding to it afterwards changes this model
     * too; it is declared as ArrayList, so a plain List will not fit the setter.
     */
    private ArrayList<String> image;
    private String obj_id;
    private String obj_title;
    private String obj_type;
    /**
     * A float, so prices such as 0.1 are held only approximately; any rounding for display is up
     * to the reader.
     */
    private float price;
    private String publish_type;
    private String topic_id;
    private String video_url;
    /**
     * Plain int with default 0; its getter and setter sit at the end of the class, apart from the
     * other accessors.
     */
    private int is_yz;

    private String message;

    public String getContent_type() {
        return content_type;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_image() {
        return goods_image;
    }

    public String getGoods_title() {
        return goods_title;
    }

    public String getGoods_url() {
        return goods_url;
    }

    public ArrayList<String> getImage() {
        return image;
    }

    public String getMessage() {
        return message;
    }

    public String getObj_id() {
        return obj_id;
    }

    public String getObj_title() {
        return obj_title;
    }

    public String getObj_type() {
        return obj_type;
    }

    public float getPrice() {
        return price;
    }

    public String getPublish_type() {
        return publish_type;
    }

    public String getTopic_id() {
        return topic_id;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setContent_type(String content_type) {
        this.content_type = content_type;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_image(String goods_image) {
        this.goods_image = goods_image;
    }

    public void setGoods_title(String goods_title) {
        this.goods_title = goods_title;
    }

    public void setGoods_url(String goods_url) {
        this.goods_url = goods_url;
    }

    public void setImage(ArrayList<String> image) {
        this.image = image;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setObj_id(String obj_id) {
        this.obj_id = obj_id;
    }

    public void setObj_title(String obj_title) {
        this.obj_title = obj_title;
    }

    public void setObj_type(String obj_type) {
        this.obj_type = obj_type;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setPublish_type(String publish_type) {
        this.publish_type = publish_type;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public int getIs_yz() {
        return is_yz;
    }

    public void setIs_yz(int is_yz) {
        this.is_yz = is_yz;
    }

}
