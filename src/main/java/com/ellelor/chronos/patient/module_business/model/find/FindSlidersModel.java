/*
 * Describes one carousel banner of the discovery home page: ids, title, a type code, image, link,
 * sort order, an enabled flag, share title, image and description, a related article id and a
 * video flag. It is a plain serializable bean whose values are set and read one by one, with no
 * checks and no link between fields. Only sort has an explicit default; the other ints and
 * booleans start at 0 or false and the strings at null.
 */
package com.ellelor.chronos.patient.module_business.model.find;

import java.io.Serializable;

/**
 * 文件描述：发现首页轮播图
 */
public class FindSlidersModel implements Serializable {
    private String id;
    private String title;//标题
    /**
     * A raw int code; this class maps it to nothing.
     */
    private int type;//类型
    private String img_url;//轮播图图片
    private String link;// 链接
    /**
     * The explicit 0 equals the int default, so an unset sort cannot be told apart from one set to
     * 0.
     */
    private int sort = 0;//排序
    /**
     * A primitive boolean, so a value never set reads as false.
     */
    private boolean enabled;  //是否启用
    private String share_title;//分享标题
    private String share_img;//分享图片
    private String share_description;//分享描述
    /**
     * The related article's id, kept apart from the banner's own id.
     */
    private String article_id;
    /**
     * Also primitive, so isIs_video returns false when nothing was assigned.
     */
    private boolean is_video;//是否视频

    public String getArticle_id() {
        return article_id;
    }

    public String getId() {
        return id;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getLink() {
        return link;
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

    public int getSort() {
        return sort;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isIs_video() {
        return is_video;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setIs_video(boolean is_video) {
        this.is_video = is_video;
    }

    public void setLink(String link) {
        this.link = link;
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

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Prints every field, with the string ones in quotes.
     */
    @Override
    public String toString() {
        return "FindSlidersModel{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", type=" + type +
                ", img_url='" + img_url + '\'' +
                ", link='" + link + '\'' +
                ", sort=" + sort +
                ", enabled=" + enabled +
                ", share_title='" + share_title + '\'' +
                ", share_img='" + share_img + '\'' +
                ", share_description='" + share_description + '\'' +
                ", article_id='" + article_id + '\'' +
                ", is_video=" + is_video +
                '}';
    }
}
