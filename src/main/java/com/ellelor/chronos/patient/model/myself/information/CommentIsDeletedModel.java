/*
 * Reports two deletion flags, one for a comment and one for a like; both are primitive booleans,
 * so an unset flag reads as false rather than null.
 */
package com.ellelor.chronos.patient.model.myself.information;

public class CommentIsDeletedModel {
    private boolean comment_is_deleted;
    private boolean like_is_deleted;

    public boolean isComment_is_deleted() {
        return comment_is_deleted;
    }

    public boolean isLike_is_deleted() {
        return like_is_deleted;
    }

    public void setComment_is_deleted(boolean comment_is_deleted) {
        this.comment_is_deleted = comment_is_deleted;
    }

    public void setLike_is_deleted(boolean like_is_deleted) {
        this.like_is_deleted = like_is_deleted;
    }
}
