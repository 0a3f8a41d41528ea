/*
 * Collects the values for a posted topic: message text, content and publish types, an image list
 * and video url, goods fields, obj_ fields with their own title, banner and time range, and a
 * member id, measurement time, price and two int flags. Every field is set and read directly with
 * no checks, so fields that belong together are not required to be set together.
 */
package com.ellelor.chronos.patient.module_business.model.activities;

import java.util.ArrayList;

public class PostTopicModel {
    /**
     * is_clock and is_yz are ints rather than booleans; they read 0 until set, which cannot be
     * told apart from an explicit 0.
     */
    private int is_clock;
    /**
     * price is a boxed Float and stays null until setPrice runs, so unboxing getPrice() into a
     * float without a null check throws NullPointerException.
     */
    private Float price;
    private int is_yz;
    /**
     * setImage keeps the caller's ArrayList and getImage returns that same list, so adding to it
     * after building the object changes what this object holds.
     */
    private ArrayList<String> image;
    /**
     * goods_id, goods_image, goods_title and goods_url are independent strings, so setting one
     * leaves the others null.
     */
    private String goods_id;
    private String goods_image;
    private String goods_title;
    private String obj_title;
    private String obj_type;
    private String obj_id;
    /**
     * obj_start_time and obj_end_time are raw strings, and nothing checks that the start comes
     * before the end.
     */
    private String obj_start_time;
    private String obj_end_time;
    private String goods_url;
    private String obj_banner;
    /**
     * activity_title is a separate field from obj_title, and neither is copied into the other.
     */
    private String activity_title;
    private String member_id;
    /**
     * measured_at is a string, so any time format is accepted as given.
     */
    private String measured_at;
    private String content_type;
    private String message;
    private String publish_type;
    private String video_url;

    public String getActivity_title() {
        return activity_title;
    }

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

    public int getIs_clock() {
        return is_clock;
    }

    public int getIs_yz() {
        return is_yz;
    }

    public String getMeasured_at() {
        return measured_at;
    }

    public String getMember_id() {
        return member_id;
    }

    public String getMessage() {
        return message;
    }

    public String getObj_banner() {
        return obj_banner;
    }

    public String getObj_end_time() {
        return obj_end_time;
    }

    public String getObj_id() {
        return obj_id;
    }

    public String getObj_start_time() {
        return obj_start_time;
    }

    public String getObj_title() {
        return obj_title;
    }

    public String getObj_type() {
        return obj_type;
    }

    public Float getPrice() {
        return price;
    }

    public String getPublish_type() {
        return publish_type;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setActivity_title(String activity_title) {
        this.activity_title = activity_title;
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

    public void setIs_clock(int is_clock) {
        this.is_clock = is_clock;
    }

    public void setIs_yz(int is_yz) {
        this.is_yz = is_yz;
    }

    public void setMeasured_at(String measured_at) {
        this.measured_at = measured_at;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setObj_banner(String obj_banner) {
        this.obj_banner = obj_banner;
    }

    public void setObj_end_time(String obj_end_time) {
        this.obj_end_time = obj_end_time;
    }

    public void setObj_id(String obj_id) {
        this.obj_id = obj_id;
    }

    public void setObj_start_time(String obj_start_time) {
        this.obj_start_time = obj_start_time;
    }

    public void setObj_title(String obj_title) {
        this.obj_title = obj_title;
    }

    public void setObj_type(String obj_type) {
        this.obj_type = obj_type;
    }

    public void setPrice(Float price) {
        this.price = price;
    }

    public void setPublish_type(String publish_type) {
        this.publish_type = publish_type;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }
}
