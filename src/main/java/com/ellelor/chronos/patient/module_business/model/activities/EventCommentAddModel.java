/*
 * Carries a topic id, two running totals, a plus_minus value and one comment; the totals and
 * plus_minus are stored as given and never computed from one another.
 */
package com.ellelor.chronos.patient.module_business.model.activities;

public class EventCommentAddModel {

    private String topic_id;
    private int total_num = 0;
    private int total_plus = 0;
    /**
     * No initializer, so it reads 0, like the two totals, until set.
     */
    private int plus_minus;
    /**
     * Starts as a fresh empty comment, so getCommentModel returns a non-null object unless
     * setCommentModel(null) is called.
     */
    private AllCommentModel.RecordsBean.CommentModel commentModel =
            new AllCommentModel.RecordsBean.CommentModel();

    public AllCommentModel.RecordsBean.CommentModel getCommentModel() {
        return commentModel;
    }

    public void setCommentModel(AllCommentModel.RecordsBean.CommentModel commentModel) {
        this.commentModel = commentModel;
    }

    public String getTopic_id() {
        return topic_id;
    }

    public int getPlus_minus() {
        return plus_minus;
    }

    public int getTotal_num() {
        return total_num;
    }

    public int getTotal_plus() {
        return total_plus;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }

    public void setTotal_plus(int total_plus) {
        this.total_plus = total_plus;
    }

    public void setPlus_minus(int plus_minus) {
        this.plus_minus = plus_minus;
    }
}
