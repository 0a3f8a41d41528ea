/*
 * Holds one points log entry: the user, the category, how many points, a remark and when it was
 * created, with accessors and a debug string.
 */
package com.ellelor.chronos.patient.module_business.model.point;

import java.util.Date;

public class PointLogModel {
    private String category;
    private String category_alias;
    /**
     * A java.util.Date, which is mutable. The getter and setter share the same instance, so
     * changing it through either one affects this entry.
     */
    private Date created_at;
    private String id;

    /**
     * A plain int with no sign check, so negative values are kept as given.
     */
    private int points;
    private String remark;
    private String user_id;

    public String getCategory() {
        return category;
    }

    public String getCategory_alias() {
        return category_alias;
    }

    public Date getCreated_at() {
        return created_at;
    }

    public String getId() {
        return id;
    }

    public int getPoints() {
        return points;
    }

    public String getRemark() {
        return remark;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCategory_alias(String category_alias) {
        this.category_alias = category_alias;
    }

    public void setCreated_at(Date date) {
        this.created_at = date;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * The date prints through Date.toString in the JVM's default time zone, and a null date or
     * string prints as null. For example, id 5 and points 10 give id='5', points=10.
     */
    @Override
    public String toString() {
        return "PointLogModel{" +
                "id='" + id + '\'' +
                ", user_id='" + user_id + '\'' +
                ", category='" + category + '\'' +
                ", category_alias='" + category_alias + '\'' +
                ", points=" + points +
                ", remark='" + remark + '\'' +
                ", created_at=" + created_at +
                '}';
    }
}
