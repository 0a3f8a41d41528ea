/*
 * Mutable holder pairing a title with a URL; both stay null until set.
 */
package update;

/**
 * THIS CLASS IS JUST A DTO.
 */
public final class PackageInfo2 {

    private String title;


    private String url;


    public final String getTitle() {
        return title;
    }
    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getUrl() {
        return url;
    }
    public final void setUrl(String url) {
        this.url = url;
    }

}
