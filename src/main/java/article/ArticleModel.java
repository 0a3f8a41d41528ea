/*
 * Holds one article returned by the server as a Serializable bean, so instances can pass through
 * Java serialization.
 */
package article;

import java.io.Serializable;

/**
 * @Description: 后台返回的咨询文章
 */
public class ArticleModel implements Serializable {

    /**
     * Every string field starts as null. Only url, uuid and title can be read through getters; the
     * other fields appear only in toString.
     */
    private String uuid = null;
    private String title = null;

    private String url = null;
    private String videoUrl;

    //和 CH_url 对应的视频页面链接
    private String videoPageUrl;

    private String description = null;
    private String type = null;
    private String img = null;


    public String getUrl() {
        return url;
    }

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        // Labels each field with a CH_ prefixed key instead of the Java field name, and unset
        // fields print as null.
        return "ArticleRxModel{" +
                "CH_uuid='" + uuid + '\'' +
                ", CH_title='" + title + '\'' +
                ", CH_url='" + url + '\'' +
                ", CH_video_url='" + videoUrl + '\'' +
                ", CH_video_page_url='" + videoPageUrl + '\'' +
                ", CH_description='" + description + '\'' +
                ", type='" + type + '\'' +
                ", CH_img='" + img + '\'' +
                '}';
    }
}
