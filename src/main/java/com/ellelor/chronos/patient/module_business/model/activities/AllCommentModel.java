/*
 * Holds one page of comments as plain data: page size, page number and a records count sit at the
 * top, and the comments themselves sit two levels down, read as getRecords().getRecords(). Each
 * comment can carry its own list of replies of the same type, so a page is a tree of comments
 * rather than a flat list. No method computes anything: every getter returns its field as stored,
 * and every setter keeps the passed reference, so lists handed in stay shared with the caller.
 * Unset fields keep Java defaults: 0 for ints, false for booleans, and null for strings, lists and
 * the nested holder.
 */
package com.ellelor.chronos.patient.module_business.model.activities;

import java.util.ArrayList;
import java.util.List;

public class AllCommentModel {

    private int page_size;
    private int page_no;
    /**
     * Null until setRecords is called, so code reading the comment list must check both this
     * holder and its inner list before use.
     */
    private RecordsBean records;
    /**
     * Kept apart from RecordsBean.total_count; nothing here keeps the two counts equal, so each
     * must be set on its own.
     */
    private int records_count;

    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public int getPage_no() {
        return page_no;
    }

    public void setPage_no(int page_no) {
        this.page_no = page_no;
    }

    public RecordsBean getRecords() {
        return records;
    }

    public void setRecords(RecordsBean records) {
        this.records = records;
    }

    public int getRecords_count() {
        return records_count;
    }

    public void setRecords_count(int records_count) {
        this.records_count = records_count;
    }

    /**
     * Wraps a total and the list of comments on this page; total_count is a separate number and is
     * not derived from records.size().
     */
    public static class RecordsBean {

        private int total_count;
        /**
         * Declared as ArrayList, so setRecords accepts only that class; an unset list stays null,
         * which is not the same as an empty page.
         */
        private ArrayList<CommentModel> records;

        public int getTotal_count() {
            return total_count;
        }

        public void setTotal_count(int total_count) {
            this.total_count = total_count;
        }

        public ArrayList<CommentModel> getRecords() {
            return records;
        }

        public void setRecords(ArrayList<CommentModel> records) {
            this.records = records;
        }
        // 评论的实体类
        public static class CommentModel {

            /**
             * Numeric id held as an int, while comment_id below is a String; the two are separate
             * fields and nothing here converts one into the other.
             */
            private int Id;
            private String member_id;
            private String update_time;
            private String create_time;
            private String topic_id;
            private String identity;
            private String CH_name;
            private String nickname;
            private String CH_photo;
            private String city;
            private String message;
            private int click_like;
            private String comment_id;
            private String to_uid;
            private String to_uname;
            /**
             * root and parent are stored as plain strings, with no check that they name an
             * existing comment; the nesting itself lives only in ReplyComment.
             */
            private String root;
            private String parent;
            /**
             * Read through isIs_like(), the accessor name formed by putting "is" in front of the
             * field name.
             */
            private boolean is_like;
            /**
             * Held as a String rather than a boolean, so any test on it is a string comparison
             * made by the caller.
             */
            private String CH_is_vip;
            /**
             * Same type as the enclosing class, which lets replies nest to any depth; explicitly
             * null until setReplyComment, so code walking the replies must treat null as no
             * replies.
             */
            private List<CommentModel> ReplyComment = null;
            /**
             * Defaults to false, so a comment counts as deletable only after setCan_delete(true).
             */
            private boolean can_delete;

            public boolean isCan_delete() {
                return can_delete;
            }

            public void setCan_delete(boolean can_delete) {
                this.can_delete = can_delete;
            }

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public String getMember_id() {
                return member_id;
            }

            public void setMember_id(String member_id) {
                this.member_id = member_id;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getTopic_id() {
                return topic_id;
            }

            public void setTopic_id(String topic_id) {
                this.topic_id = topic_id;
            }

            public String getIdentity() {
                return identity;
            }

            public void setIdentity(String identity) {
                this.identity = identity;
            }

            public String getCH_name() {
                return CH_name;
            }

            public void setCH_name(String CH_name) {
                this.CH_name = CH_name;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getCH_photo() {
                return CH_photo;
            }

            public void setCH_photo(String CH_photo) {
                this.CH_photo = CH_photo;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public int getClick_like() {
                return click_like;
            }

            public void setClick_like(int click_like) {
                this.click_like = click_like;
            }

            public String getComment_id() {
                return comment_id;
            }

            public void setComment_id(String comment_id) {
                this.comment_id = comment_id;
            }

            public String getTo_uid() {
                return to_uid;
            }

            public void setTo_uid(String to_uid) {
                this.to_uid = to_uid;
            }

            public String getTo_uname() {
                return to_uname;
            }

            public void setTo_uname(String to_uname) {
                this.to_uname = to_uname;
            }

            public String getRoot() {
                return root;
            }

            public void setRoot(String root) {
                this.root = root;
            }

            public String getParent() {
                return parent;
            }

            public void setParent(String parent) {
                this.parent = parent;
            }

            public boolean isIs_like() {
                return is_like;
            }

            public void setIs_like(boolean is_like) {
                this.is_like = is_like;
            }

            public String getCH_is_vip() {
                return CH_is_vip;
            }

            public void setCH_is_vip(String CH_is_vip) {
                this.CH_is_vip = CH_is_vip;
            }

            public List<CommentModel> getReplyComment() {
                return ReplyComment;
            }

            /**
             * Stores the list reference itself, so later changes to the passed list show up here;
             * passing null clears the replies.
             */
            public void setReplyComment(List<CommentModel> ReplyComment) {
                this.ReplyComment = ReplyComment;
            }
        }
    }
}
