/*
 * Stores per-key cache data in Realm: an eTag, an expiration time and an error count. It is keyed
 * by url_id, so each key has at most one row.
 */
package com.ellelor.chronos.patient.module_business.model.database;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 描述：缓存用特殊 eTag
 */

public class CacheModel extends RealmObject {

    @PrimaryKey
    private String url_id;
    private String eTag;
    private long expiration_time;
    private int error_num;

    /**
     * Starts every field at null or zero; Realm also needs this no-argument constructor to build
     * managed instances.
     */
    public CacheModel() {
        url_id = null;
        eTag = null;
        expiration_time = 0;
        error_num = 0;
    }

    public int getError_num() {
        return error_num;
    }

    public long getExpiration_time() {
        return expiration_time;
    }

    public String getUrl_id() {
        return url_id;
    }

    public String geteTag() {
        return eTag;
    }

    public void setError_num(int error_num) {
        this.error_num = error_num;
    }

    public void setExpiration_time(long expiration_time) {
        this.expiration_time = expiration_time;
    }

    public void setUrl_id(String url_id) {
        this.url_id = url_id;
    }

    public void seteTag(String eTag) {
        this.eTag = eTag;
    }

    /**
     * Lists all four fields for logging; null strings print as null inside the quotes, e.g.
     * url_id='null'.
     */
    @Override
    public String toString() {
        return "CacheModel{" +
                "url_id='" + url_id + '\'' +
                ", eTag='" + eTag + '\'' +
                ", expiration_time=" + expiration_time +
                ", error_num=" + error_num +
                '}';
    }
}
