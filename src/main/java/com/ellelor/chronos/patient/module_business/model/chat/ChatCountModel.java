/*
 * Stores a per-sender chat count as a Realm row that can also be Java-serialized. The
 * three-argument constructor builds the primary key from sender and date, so there is one row per
 * sender per date. Setters change from and date without rebuilding that key.
 */
package com.ellelor.chronos.patient.module_business.model.chat;

import com.google.gson.annotations.Expose;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import java.io.Serializable;

/**
 * 描述：响应 im 服务器数据模型
 */

@RealmClass
public class ChatCountModel implements RealmModel, Serializable {
    private String from;
    private String date;
    private int count;
    private int type;
    @PrimaryKey
    @Expose
    private String id;

    /**
     * Realm needs this no-argument constructor; it leaves id null and type at 1.
     */
    public ChatCountModel() {
        id = null;
        from = null;
        date = null;
        count = 0;
        this.type = 1;
    }

    public ChatCountModel(String from, String date, int count) {
        this.type = 1;
        this.from = from;
        this.date = date;
        this.count = count;
        // The key joins sender and date, e.g. from "u1" and date "d1" give "u1__d1"; a null part
        // becomes the text "null".
        this.id = from + "__" + date;
    }

    public int getCount() {
        return count;
    }

    public String getDate() {
        return date;
    }

    public String getFrom() {
        return from;
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setId(String id) {
        this.id = id;
    }
}
