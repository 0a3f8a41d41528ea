/*
 * Declares eighteen getter and setter pairs in the realmGet$ and realmSet$ form, one pair per
 * stored field. Thirteen fields are Strings, three are ints (id, CH_click_count and CH_state),
 * is_unCollect is a boolean and version_model is a long. Each setter takes the type its getter
 * returns.
 */
package io.realm;

public interface ArticleRealmInterface {
    /**
     * 文章业务id
     */
    int realmGet$id();

    void realmSet$id(int value);

    /**
     * uuid标识符 不同于id
     */
    String realmGet$CH_uuid();

    void realmSet$CH_uuid(String value);

    /**
     * id 标识符 type id
     */
    String realmGet$CH_type_id();

    void realmSet$CH_type_id(String value);

    /**
     * 文章题目
     */
    String realmGet$CH_title();

    void realmSet$CH_title(String value);

    /**
     * 文章描述标题
     */
    String realmGet$CH_description();

    void realmSet$CH_description(String value);

    /**
     * 图片url
     */
    String realmGet$CH_img();

    void realmSet$CH_img(String value);

    /**
     * 文章类别 name
     */
    String realmGet$CH_type();

    void realmSet$CH_type(String value);

    /**
     * 文章链接
     */
    String realmGet$CH_url();

    void realmSet$CH_url(String value);

    /**
     * 视频播放地址
     */
    String realmGet$CH_video_url();

    void realmSet$CH_video_url(String value);

    /**
     * 视频页面地址
     */
    String realmGet$CH_video_page_url();

    void realmSet$CH_video_page_url(String value);

    /**
     * 文章收藏状态
     */
    boolean realmGet$is_unCollect();

    void realmSet$is_unCollect(boolean value);

    /**
     * 文章被浏览次数
     */
    int realmGet$CH_click_count();

    void realmSet$CH_click_count(int value);

    /**
     * 日期
     */
    String realmGet$CH_date();

    /**
     * CH_date is held as a String rather than a numeric time, so any parsing or ordering of it is
     * left to callers.
     */
    void realmSet$CH_date(String value);

    /**
     * 推送文章 原因
     */
    String realmGet$CH_reason();

    void realmSet$CH_reason(String value);

    /**
     * 文章 状态
     */
    int realmGet$CH_state();

    void realmSet$CH_state(int value);

    /**
     * 文章作者id
     */
    String realmGet$CH_doctor_id();

    void realmSet$CH_doctor_id(String value);

    /**
     * 文章作者姓名
     */
    String realmGet$CH_doctor_name();

    void realmSet$CH_doctor_name(String value);

    /**
     * 文章版本号
     */
    long realmGet$version_model();

    /**
     * version_model is the only long field here; id, the other numeric key, is an int.
     */
    void realmSet$version_model(long value);
}
