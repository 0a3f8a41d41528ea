/*
 * Bundles many independent status changes into one object, and each field starts at a value that
 * means it was not set: null for the Boolean fields, -1 for the like and comment counts, 10 for
 * relationship and an empty string for the ids. A sender can therefore fill only the fields that
 * changed and leave the rest at their defaults, while a reader checks each field against its
 * default before acting. No method ties fields together, and setting one never changes another.
 */
package com.ellelor.chronos.patient.module_business.model.activities;

/**
 * 这的变量可以作为什么状态，就写在哪
 */

public class EventAllStatusListener {
    // 关系：默认10
    private int relationship = 10;
    private String member_id = "";
    private String topic_id = "";

    public String getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    // 添加新任务  默认null
    private Boolean isAddNewTopic = null;
    // 点赞状态  默认-1
    private int click_like = -1;
    /**
     * Boxed Boolean, so null is a third state besides true and false; unboxing it into a plain
     * boolean while it is null throws NullPointerException.
     */
    private Boolean is_like = null;
    // 删除  默认null
    private Boolean isDelete = null;
    // 删除评论 评论总数默认-1
    private int comment_count = -1;
    // 修改评论内容
    private String commentModel = "";
    /**
     * Null until set; unlike the string fields, it has no empty default standing in for it.
     */
    private TopicListModel topicListModel = null;
    private Boolean isModifyComment = null;
    /**
     * Declared after its getter and setter near the top, which Java allows; it still starts as an
     * empty string.
     */
    private String activity_id = "";
    private String comment_id = "";

    public String getComment_id() {
        return comment_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    /**
     * Returns the boxed field, so callers must check for null before using it in a condition.
     */
    public Boolean getModifyComment() {
        return isModifyComment;
    }

    public void setModifyComment(Boolean modifyComment) {
        isModifyComment = modifyComment;
    }

    // 是否显示评论  默认null
    private Boolean isShowComment;

    public Boolean getIs_like() {
        return is_like;
    }

    public void setIs_like(Boolean is_like) {
        this.is_like = is_like;
    }

    public String getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    public int getRelationship() {
        return relationship;
    }

    public void setRelationship(int relationship) {
        this.relationship = relationship;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public Boolean getAddNewTopic() {
        return isAddNewTopic;
    }

    public void setAddNewTopic(Boolean addNewTopic) {
        isAddNewTopic = addNewTopic;
    }

    public int getClick_like() {
        return click_like;
    }

    public void setClick_like(int click_like) {
        this.click_like = click_like;
    }

    public Boolean getDelete() {
        return isDelete;
    }

    public void setDelete(Boolean delete) {
        isDelete = delete;
    }

    public int getComment_count() {
        return comment_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public Boolean getShowComment() {
        return isShowComment;
    }

    public void setShowComment(Boolean showComment) {
        isShowComment = showComment;
    }

    public String getCommentModel() {
        return commentModel;
    }

    public void setCommentModel(String commentModel) {
        this.commentModel = commentModel;
    }

    public TopicListModel getTopicListModel() {
        return topicListModel;
    }

    public void setTopicListModel(TopicListModel topicListModel) {
        this.topicListModel = topicListModel;
    }
}
