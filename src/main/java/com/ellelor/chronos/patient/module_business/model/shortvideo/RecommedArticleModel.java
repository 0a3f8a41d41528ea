/*
 * Holds one recommended article or short video entry: text, images, links, counts, flags for top
 * and recommended state, the current user's click, collect and like state, and an optional
 * attached ShortVideoModel. The class is Serializable, so it can be put into an Intent or Bundle
 * whole, and every field it holds that is not null must be serializable too, including
 * ArticleSpecialModel and ShortVideoModel. Its methods are unchecked getters and setters plus a
 * toString that covers almost every field.
 */
package com.ellelor.chronos.patient.module_business.model.shortvideo;

import com.ellelor.chronos.patient.module_business.model.find.ArticleSpecialModel;

import java.io.Serializable;
import java.util.Date;

public class RecommedArticleModel implements Serializable {
    private String id;
    private String title;
    private String category;
    private String category_name;
    private String img;
    private String big_img;
    private String url;
    private String description;
    private String reason;
    /**
     * status and show_type are plain ints with no values defined in this class.
     */
    private int status;
    private int click_count;
    /**
     * Starts as an empty string rather than null, so a caller can call video_url.isEmpty() without
     * a null check unless setVideo_url(null) is called; the other URL fields start as null.
     */
    private String video_url = "";
    private String video_page_url;
    private String video_img;
    private int show_type;
    /**
     * Part of the serialized form; a non-null subject whose class is not Serializable makes
     * writeObject throw NotSerializableException.
     */
    private ArticleSpecialModel subject;
    private boolean is_top;
    private boolean is_recommend;
    private int like_count;
    private int collection_count;
    /**
     * A mutable Date; getAudit_at returns the same instance, so changing it from outside changes
     * this model too.
     */
    private Date audit_at;
    private int comments_count;
    /**
     * Starts as null and stays null until setShortVideoModel is called; it is serialized along
     * with the other fields.
     */
    private ShortVideoModel shortVideoModel = null;
    /**
     * The per-user state fields is_clicked, is_collected and is_like are primitives, so they read
     * false when never set rather than null.
     */
    private boolean is_clicked; // video
    private boolean is_collected; // video
    /**
     * Works with like_count, but setIs_like does not change like_count; callers must update both
     * to keep them in step.
     */
    private boolean is_like; //用于短视频的点赞

    /**
     * micro_video_url and gif_url are set only through their setters and are printed at the end of
     * toString.
     */
    private String micro_video_url;
    private String gif_url;

    public Date getAudit_at() {
        return audit_at;
    }

    public String getBig_img() {
        return big_img;
    }

    public String getCategory() {
        return category;
    }

    public String getCategory_name() {
        return category_name;
    }

    public int getClick_count() {
        return click_count;
    }

    public int getCollection_count() {
        return collection_count;
    }

    public int getComments_count() {
        return comments_count;
    }

    public String getDescription() {
        return description;
    }

    public String getGif_url() {
        return gif_url;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public int getLike_count() {
        return like_count;
    }

    public String getMicro_video_url() {
        return micro_video_url;
    }

    public String getReason() {
        return reason;
    }

    public ShortVideoModel getShortVideoModel() {
        return shortVideoModel;
    }

    public int getShow_type() {
        return show_type;
    }

    public int getStatus() {
        return status;
    }

    public ArticleSpecialModel getSubject() {
        return subject;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getVideo_img() {
        return video_img;
    }

    public String getVideo_page_url() {
        return video_page_url;
    }

    public String getVideo_url() {
        return video_url;
    }

    /**
     * Boolean getters use the is prefix on top of the field name, giving names such as
     * isIs_clicked.
     */
    public boolean isIs_clicked() {
        return is_clicked;
    }

    public boolean isIs_collected() {
        return is_collected;
    }

    public boolean isIs_like() {
        return is_like;
    }

    public boolean isIs_recommend() {
        return is_recommend;
    }

    public boolean isIs_top() {
        return is_top;
    }

    public void setAudit_at(Date audit_at) {
        this.audit_at = audit_at;
    }

    public void setBig_img(String big_img) {
        this.big_img = big_img;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setClick_count(int click_count) {
        this.click_count = click_count;
    }

    public void setCollection_count(int collection_count) {
        this.collection_count = collection_count;
    }

    public void setComments_count(int comments_count) {
        this.comments_count = comments_count;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGif_url(String gif_url) {
        this.gif_url = gif_url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIs_clicked(boolean is_clicked) {
        this.is_clicked = is_clicked;
    }

    public void setIs_collected(boolean is_collected) {
        this.is_collected = is_collected;
    }

    public void setIs_like(boolean is_like) {
        this.is_like = is_like;
    }

    public void setIs_recommend(boolean is_recommend) {
        this.is_recommend = is_recommend;
    }

    public void setIs_top(boolean is_top) {
        this.is_top = is_top;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public void setMicro_video_url(String micro_video_url) {
        this.micro_video_url = micro_video_url;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * Replaces the attached short video model; passing null detaches it.
     */
    public void setShortVideoModel(ShortVideoModel shortVideoModel) {
        this.shortVideoModel = shortVideoModel;
    }

    public void setShow_type(int show_type) {
        this.show_type = show_type;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubject(ArticleSpecialModel subject) {
        this.subject = subject;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideo_img(String video_img) {
        this.video_img = video_img;
    }

    public void setVideo_page_url(String video_page_url) {
        this.video_page_url = video_page_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    @Override
    public String toString() {
        // Includes subject through its own toString and audit_at through Date.toString, but leaves
        // out shortVideoModel.
        return "RecommedArticleModel{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", category='" + category + '\'' +
                ", category_name='" + category_name + '\'' +
                ", img='" + img + '\'' +
                ", big_img='" + big_img + '\'' +
                ", url='" + url + '\'' +
                ", description='" + description + '\'' +
                ", reason='" + reason + '\'' +
                ", status=" + status +
                ", click_count=" + click_count +
                ", video_url='" + video_url + '\'' +
                ", video_page_url='" + video_page_url + '\'' +
                ", video_img='" + video_img + '\'' +
                ", show_type=" + show_type +
                ", subject=" + subject +
                ", is_top=" + is_top +
                ", is_recommend=" + is_recommend +
                ", like_count=" + like_count +
                ", is_clicked=" + is_clicked +
                ", is_collected=" + is_collected +
                ", is_like=" + is_like +
                ", micro_video_url='" + micro_video_url + '\'' +
                ", gif_url='" + gif_url + '\'' +
                ", comments_count =" + comments_count +
                ", collection_count =" + collection_count +
                ", audit_at =" + audit_at +
                '}';
    }
}
