/*
 * Realm record of one cached GET response, keyed by its URL, holding the ETag, the expiry in epoch
 * milliseconds and a count of failed requests; NetCacheDao creates, updates and reads it.
 */
package com.ellelor.chronos.patient.model.database;

import io.realm.CacheModelRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Http缓存数据类
 */

public class CacheModel extends RealmObject implements CacheModelRealmProxyInterface {
    /**
     * The primary key that lets copyToRealmOrUpdate in NetCacheDao replace the existing row for a
     * URL instead of adding a second one.
     */
    @PrimaryKey
    private String url_id = null; //url_ID
    private String eTag = null; //数据eTag
    /**
     * Compared against System.currentTimeMillis(); the default 0 keeps a fresh record expired
     * until a 200 or 304 sets a new value.
     */
    private long expiration_time = 0;    //数据有效期
    /**
     * Raised by one for each network error state passed to NetCacheDao.updateCache; a successful
     * state leaves it unchanged.
     */
    private int error_num = 0;    //数据错误次数

    public CacheModel() {
    }

    public String getUrl_id() {
        return realmGet$url_id();
    }

    public void setUrl_id(String url_id) {
        realmSet$url_id(url_id);
    }

    public String geteTag() {
        return realmGet$eTag();
    }

    public void seteTag(String eTag) {
        realmSet$eTag(eTag);
    }

    public long getExpiration_time() {
        return realmGet$expiration_time();
    }

    public void setExpiration_time(long expiration_time) {
        realmSet$expiration_time(expiration_time);
    }

    public int getError_num() {
        return realmGet$error_num();
    }

    public void setError_num(int error_num) {
        realmSet$error_num(error_num);
    }

    @Override
    public String toString() {
        // Reads through the realmGet$ accessors so that a managed object prints its stored values.
        return "CacheModel{" +
            "url_id='" + realmGet$url_id() + '\'' +
            ", eTag='" + realmGet$eTag() + '\'' +
            ", expiration_time=" + realmGet$expiration_time() +
            ", error_num=" + realmGet$error_num() +
            '}';
    }

    @Override
    public String realmGet$eTag() {
        return eTag;
    }

    @Override
    public int realmGet$error_num() {
        return error_num;
    }

    @Override
    public long realmGet$expiration_time() {
        return expiration_time;
    }

    @Override
    public String realmGet$url_id() {
        return url_id;
    }

    @Override
    public void realmSet$eTag(String eTag) {
        this.eTag = eTag;
    }

    @Override
    public void realmSet$error_num(int error_num) {
        this.error_num = error_num;
    }

    @Override
    public void realmSet$expiration_time(long expiration_time) {
        this.expiration_time = expiration_time;
    }

    @Override
    public void realmSet$url_id(String url_id) {
        this.url_id = url_id;
    }
}
