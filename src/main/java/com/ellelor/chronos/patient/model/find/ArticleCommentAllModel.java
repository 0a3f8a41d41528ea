/*
 * Holds one page of an article's comment listing: the page number and size, a count, and a Records
 * wrapper whose list holds ReplyComment entries. Each ReplyComment can hold its own reply_comments
 * list of the same type, so the data forms a tree of comments and replies, with parent_id and
 * root_id as string links between nodes. Every type here only gets and sets values, so nothing
 * checks that counts match list sizes or that ids link up.
 */
package com.ellelor.chronos.patient.model.find;

import java.util.ArrayList;

public class ArticleCommentAllModel {
    /**
     * Page index and size as supplied; both default to 0 and no range is enforced.
     */
    private int page_no;
    private int page_size;
    private Records records;
    /**
     * Kept separately from Records.total_count, and no code here keeps the two equal, so callers
     * must decide which count to use.
     */
    private int records_count;

    /**
     * Records is an inner class rather than a static one, so each instance is tied to an enclosing
     * ArticleCommentAllModel, and code outside must create it through an existing model, as in
     * model.new Records().
     */
    public class Records{
        /**
         * Stays null until setRecords is called, so callers iterating getRecords must check for
         * null first.
         */
        private ArrayList<ReplyComment> records;
        private int total_count;

        public ArrayList<ReplyComment> getRecords() {
            return records;
        }

        public int getTotal_count() {
            return total_count;
        }

        public void setRecords(ArrayList<ReplyComment> records) {
            this.records = records;
        }

        public void setTotal_count(int total_count) {
            this.total_count = total_count;
        }
    }
    /**
     * Declared static, unlike Records, so it can be created on its own, including as a child
     * inside another comment's reply_comments.
     */
    public static class ReplyComment{
        private String article_id;
        private String content;
        private String create_at;
        private String id;
        /**
         * Boxed Boolean flags stay null when unset, so unboxing them directly into a boolean
         * throws NullPointerException; comparing with Boolean.TRUE avoids that.
         */
        private Boolean is_delete;
        private Boolean is_like;
        private int like_count;
        private String parent_id;
        /**
         * Nested replies of the same type; the list may be null when unset, and this class places
         * no limit on the nesting depth.
         */
        private ArrayList<ReplyComment> reply_comments;
        private String root_id;
        private String source;
        private String to_user_id;
        private String to_user_name;
        private String to_user_photo;
        private String user_id;
        private String user_name;
        private String user_photo;
        /**
         * Plain ints that default to 0 when unset; this class gives their values no meaning.
         */
        private int user_role;
        private int to_user_is_vip;
        private int user_is_vip;

        public String getArticle_id() {
            return article_id;
        }

        public String getContent() {
            return content;
        }

        public String getCreate_at() {
            return create_at;
        }

        public String getId() {
            return id;
        }

        public Boolean getIs_delete() {
            return is_delete;
        }

        public Boolean getIs_like() {
            return is_like;
        }

        public int getLike_count() {
            return like_count;
        }

        public String getParent_id() {
            return parent_id;
        }

        public ArrayList<ReplyComment> getReply_comments() {
            return reply_comments;
        }

        public String getRoot_id() {
            return root_id;
        }

        public String getSource() {
            return source;
        }

        public String getTo_user_id() {
            return to_user_id;
        }

        public String getTo_user_name() {
            return to_user_name;
        }

        public String getTo_user_photo() {
            return to_user_photo;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_photo() {
            return user_photo;
        }

        public int getUser_role() {
            return user_role;
        }

        /**
         * Despite the is prefix, these return the stored int unchanged, so callers must compare
         * the value themselves rather than use it as a boolean.
         */
        public int isTo_user_is_vip() {
            return to_user_is_vip;
        }

        public int isUser_is_vip() {
            return user_is_vip;
        }

        public void setArticle_id(String article_id) {
            this.article_id = article_id;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreate_at(String create_at) {
            this.create_at = create_at;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_delete(Boolean is_delete) {
            this.is_delete = is_delete;
        }

        public void setIs_like(Boolean is_like) {
            this.is_like = is_like;
        }

        public void setLike_count(int like_count) {
            this.like_count = like_count;
        }

        public void setParent_id(String parent_id) {
            this.parent_id = parent_id;
        }

        /**
         * Stores the caller's list by reference, so later changes to that list show through
         * getReply_comments.
         */
        public void setReply_comments(ArrayList<ReplyComment> reply_comments) {
            this.reply_comments = reply_comments;
        }

        public void setRoot_id(String root_id) {
            this.root_id = root_id;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setTo_user_id(String to_user_id) {
            this.to_user_id = to_user_id;
        }

        public void setTo_user_is_vip(int to_user_is_vip) {
            this.to_user_is_vip = to_user_is_vip;
        }

        public void setTo_user_name(String to_user_name) {
            this.to_user_name = to_user_name;
        }

        public void setTo_user_photo(String to_user_photo) {
            this.to_user_photo = to_user_photo;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setUser_is_vip(int user_is_vip) {
            this.user_is_vip = user_is_vip;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public void setUser_photo(String user_photo) {
            this.user_photo = user_photo;
        }

        public void setUser_role(int user_role) {
            this.user_role = user_role;
        }
    }

    public int getPage_no() {
        return page_no;
    }

    public int getPage_size() {
        return page_size;
    }

    public Records getRecords() {
        return records;
    }

    public int getRecords_count() {
        return records_count;
    }

    public void setPage_no(int page_no) {
        this.page_no = page_no;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public void setRecords(Records records) {
        this.records = records;
    }

    public void setRecords_count(int records_count) {
        this.records_count = records_count;
    }
}
