/*
 * Gathers six string values for a posted comment: root and parent references, a target user id and
 * name, a topic id and the message text. Each is null until set. Nothing checks that parent and
 * root agree or that to_uid matches to_uname.
 */
package com.ellelor.chronos.patient.module_business.model.activities;

public class PostCommentModel {
    private String root;
    private String parent;
    private String to_uid;
    private String to_uname;
    private String topic_id;
    private String message;

    public String getMessage() {
        return message;
    }

    public String getParent() {
        return parent;
    }

    public String getRoot() {
        return root;
    }

    public String getTo_uid() {
        return to_uid;
    }

    public String getTo_uname() {
        return to_uname;
    }

    public String getTopic_id() {
        return topic_id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public void setRoot(String root) {
        this.root = root;
    }

    public void setTo_uid(String to_uid) {
        this.to_uid = to_uid;
    }

    public void setTo_uname(String to_uname) {
        this.to_uname = to_uname;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }
}
