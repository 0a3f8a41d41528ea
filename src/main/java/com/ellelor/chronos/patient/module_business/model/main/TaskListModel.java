/*
 * Describes one row of a task list: a type from the TYPE_ constants, a done flag, int ids for
 * icon, mark, title, content and status colour, and a progress string. Only getProgress adds
 * logic, turning a missing progress into an empty string.
 */
package com.ellelor.chronos.patient.module_business.model.main;

import android.text.TextUtils;

public class TaskListModel {

    /**
     * Task types run from 1 to 8; the field default of 0 matches none of them, so an unset type
     * falls outside every case.
     */
    public static final int TYPE_MEASURE = 1;
    public static final int TYPE_DIET = 2;
    public static final int TYPE_MEDICAL = 3;
    public static final int TYPE_SPORT = 4;
    public static final int TYPE_ID = 5;
    public static final int TYPE_BIND = 6;
    public static final int TYPE_FAMILY = 7;
    public static final int TYPE_USERINFO = 8;

    private int type = 0;
    private boolean is_ok = false;
    private int icon_id = 0;
    private int mark_id = 0;
    private int title = 0;
    private int content = 0;
    private int status_color = 0;
    private String progress = null;

    public int getContent() {
        return content;
    }

    public int getIcon_id() {
        return icon_id;
    }

    public int getMark_id() {
        return mark_id;
    }

    public String getProgress() {
        // TextUtils.isEmpty covers both null and "", so callers always get a non-null String; a
        // null progress comes back as "".
        if (TextUtils.isEmpty(progress)) {
            return "";
        }
        return progress;
    }

    public int getStatus_color() {
        return status_color;
    }

    public int getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public boolean is_ok() {
        return is_ok;
    }

    public void setContent(int content) {
        this.content = content;
    }

    public void setIcon_id(int icon_id) {
        this.icon_id = icon_id;
    }

    public void setIs_ok(boolean is_ok) {
        this.is_ok = is_ok;
    }

    public void setMark_id(int mark_id) {
        this.mark_id = mark_id;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public void setStatus_color(int status_color) {
        this.status_color = status_color;
    }

    public void setTitle(int title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Prints the raw progress field rather than getProgress, so a null progress shows as
        // progress='null'; content is not listed.
        return "TaskListModel{" +
                "type=" + type +
                ", is_ok=" + is_ok +
                ", icon_id=" + icon_id +
                ", mark_id=" + mark_id +
                ", title=" + title +
                ", status_color=" + status_color +
                ", progress='" + progress + '\'' +
                '}';
    }
}
