/*
 * Models a paged list of collected entries in three nested levels. The outer class holds paging
 * data: cursor, page number and size, last-page flag and record count. RecordsBean holds a total
 * and the entry list, and MyCollection holds one entry's article, goods, video and counter fields.
 * Reaching an entry takes getRecords().getRecords(), and either step returns null if that level
 * was never set. All members are plain stored values, and nothing links the counts to the list's
 * actual size.
 */
package com.ellelor.chronos.patient.module_business.model.activities;

import java.util.List;

public class MyCollectionsList {

    /**
     * cursor_id is only stored here; nothing in this class reads or advances it between pages.
     */
    private String cursor_id;
    /**
     * Primitive boolean, so it reads false until set, and an unset flag cannot be told apart from
     * a real false.
     */
    private boolean is_last_page;
    private int page_no;
    private int page_size;
    private RecordsBean records;
    /**
     * records_count is separate from RecordsBean.total_count and from the list size, and no setter
     * cross-checks them; for example, a list of 10 entries can sit beside records_count 0.
     */
    private int records_count;

    public String getCursor_id() {
        return cursor_id;
    }

    public boolean isIs_last_page() {
        return is_last_page;
    }

    public int getPage_no() {
        return page_no;
    }

    public int getPage_size() {
        return page_size;
    }

    /**
     * Returns the nested RecordsBean, not the entry list; callers need a second getRecords() call
     * on it, with a null check in between.
     */
    public RecordsBean getRecords() {
        return records;
    }

    public int getRecords_count() {
        return records_count;
    }

    public void setCursor_id(String cursor_id) {
        this.cursor_id = cursor_id;
    }

    public void setIs_last_page(boolean is_last_page) {
        this.is_last_page = is_last_page;
    }

    public void setPage_no(int page_no) {
        this.page_no = page_no;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public void setRecords(RecordsBean records) {
        this.records = records;
    }

    public void setRecords_count(int records_count) {
        this.records_count = records_count;
    }

    /**
     * Static nested class, so it can be created without an outer MyCollectionsList and attached
     * later through setRecords.
     */
    public static class RecordsBean {
        /**
         * total_count is stored as given and is not computed from records.
         */
        private int total_count;
        private List<MyCollection> records;

        public int getTotal_count() {
            return total_count;
        }

        public List<MyCollection> getRecords() {
            return records;
        }

        public void setTotal_count(int total_count) {
            this.total_count = total_count;
        }

        /**
         * Stores the list reference itself, so the caller and this bean share one list.
         */
        public void setRecords(List<MyCollection> records) {
            this.records = records;
        }

        /**
         * One entry. Its article, goods and video fields are independent and none has to be
         * filled, so unused String fields stay null and unused int fields stay 0.
         */
        public static class MyCollection {
            private String article_description;
            private String article_gif_url;
            private String article_img;
            private String article_micro_video_url;
            private String article_title;
            private String article_video_page_url;
            private String article_video_url;
            private int click_count;
            private int click_like;
            /**
             * exists is a boxed Boolean and stays null until set, unlike the int fields, so
             * unboxing getExists() without a null check throws NullPointerException.
             */
            private Boolean exists;
            private String goods_id;
            private String goods_image;
            private String goods_title;
            /**
             * index is stored as given and is not tied to the entry's position in the records
             * list.
             */
            private int index;
            /**
             * is_recommend is an int, not a boolean, and reads 0 when unset.
             */
            private int is_recommend;
            private String message;
            private String topic_id;
            /**
             * video_duration is a String while video_width and video_height are ints, so a
             * duration needs parsing before any arithmetic.
             */
            private String video_duration;
            private int video_height;
            private String video_image;
            private String video_url;
            /**
             * video_width and video_height default to 0 when never set, so dividing width by
             * height for such an entry divides by zero.
             */
            private int video_width;

            public String getArticle_description() {
                return article_description;
            }

            public String getArticle_gif_url() {
                return article_gif_url;
            }

            public String getArticle_img() {
                return article_img;
            }

            public String getArticle_micro_video_url() {
                return article_micro_video_url;
            }

            public String getArticle_title() {
                return article_title;
            }

            public String getArticle_video_page_url() {
                return article_video_page_url;
            }

            public String getArticle_video_url() {
                return article_video_url;
            }

            public int getClick_count() {
                return click_count;
            }

            public int getClick_like() {
                return click_like;
            }

            public Boolean getExists() {
                return exists;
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

            public int getIndex() {
                return index;
            }

            public int getIs_recommend() {
                return is_recommend;
            }

            public String getMessage() {
                return message;
            }

            public String getTopic_id() {
                return topic_id;
            }

            public String getVideo_duration() {
                return video_duration;
            }

            public int getVideo_height() {
                return video_height;
            }

            public String getVideo_image() {
                return video_image;
            }

            public String getVideo_url() {
                return video_url;
            }

            public int getVideo_width() {
                return video_width;
            }

            public void setArticle_description(String article_description) {
                this.article_description = article_description;
            }

            public void setArticle_gif_url(String article_gif_url) {
                this.article_gif_url = article_gif_url;
            }

            public void setArticle_img(String article_img) {
                this.article_img = article_img;
            }

            public void setArticle_micro_video_url(String article_micro_video_url) {
                this.article_micro_video_url = article_micro_video_url;
            }

            public void setArticle_title(String article_title) {
                this.article_title = article_title;
            }

            public void setArticle_video_page_url(String article_video_page_url) {
                this.article_video_page_url = article_video_page_url;
            }

            public void setArticle_video_url(String article_video_url) {
                this.article_video_url = article_video_url;
            }

            public void setClick_count(int click_count) {
                this.click_count = click_count;
            }

            public void setClick_like(int click_like) {
                this.click_like = click_like;
            }

            public void setExists(Boolean exists) {
                this.exists = exists;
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

            public void setIndex(int index) {
                this.index = index;
            }

            public void setIs_recommend(int is_recommend) {
                this.is_recommend = is_recommend;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public void setTopic_id(String topic_id) {
                this.topic_id = topic_id;
            }

            public void setVideo_duration(String video_duration) {
                this.video_duration = video_duration;
            }

            public void setVideo_height(int video_height) {
                this.video_height = video_height;
            }

            public void setVideo_image(String video_image) {
                this.video_image = video_image;
            }

            public void setVideo_url(String video_url) {
                this.video_url = video_url;
            }

            public void setVideo_width(int video_width) {
                this.video_width = video_width;
            }
        }
    }
}
