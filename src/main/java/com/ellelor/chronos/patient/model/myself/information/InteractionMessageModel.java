/*
 * Holds one interaction message: text content, a creation Date, read and delete flags, an int type
 * code, a params string and a remark, tied to a user id. Only toString does more than get or set a
 * field.
 */
package com.ellelor.chronos.patient.model.myself.information;

import java.util.Date;

public class InteractionMessageModel {
    private String content;
    /**
     * Held as a Date rather than a string, unlike create_at in
     * ArticleCommentAllModel.ReplyComment.
     */
    private Date created_at;
    private String id;
    /**
     * Boxed so an absent value can be null; unboxing a null flag into a boolean throws
     * NullPointerException.
     */
    private Boolean is_delete;
    private Boolean is_read;
    private int mtype;
    /**
     * Kept as an unparsed string; nothing here reads its contents.
     */
    private String params;
    private String remark;
    private String user_id;

    public String getContent() {
        return content;
    }

    public Date getCreated_at() {
        return created_at;
    }

    public String getId() {
        return id;
    }

    public Boolean getIs_delete() {
        return is_delete;
    }

    public Boolean getIs_read() {
        return is_read;
    }

    public int getMtype() {
        return mtype;
    }

    public String getParams() {
        return params;
    }

    public String getRemark() {
        return remark;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreated_at(Date created_at) {
        this.created_at = created_at;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_delete(Boolean is_delete) {
        this.is_delete = is_delete;
    }

    public void setIs_read(Boolean is_read) {
        this.is_read = is_read;
    }

    public void setMtype(int mtype) {
        this.mtype = mtype;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    @Override
    public String toString() {
        // Lists all nine fields in an order that differs from the declarations and quotes the
        // string fields; null fields print as null, so an unset id shows as id='null'.
        return "InteractionMessageModel{" +
                "id='" + id + '\'' +
                ", content='" + content + '\'' +
                ", mtype=" + mtype +
                ", remark='" + remark + '\'' +
                ", created_at=" + created_at +
                ", is_read=" + is_read +
                ", is_delete=" + is_delete +
                ", params='" + params + '\'' +
                ", user_id='" + user_id + '\'' +
                '}';
    }
}
