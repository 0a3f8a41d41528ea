/*
 * Stores a comment on an article as a Realm row keyed by CH_uuid. It points to its article and
 * author only through the uuid strings CH_article_uuid and CH_user_uuid, not through Realm links.
 * equals, hashCode and toString read through realmGet$ like the accessors do, so they see stored
 * values on a managed object. Two comments count as equal when their CH_uuid values match, so sets
 * and maps treat a comment by its key alone.
 */
package com.ellelor.chronos.patient.module_business.model.myself;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.ArticleCommentRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Realm row for a comment on an article. Accessors and toString go through the ArticleCommentRealmProxyInterface
 * realmGet$/realmSet$ methods, so a managed proxy can supply its stored values.
 */
public class ArticleComment extends RealmObject implements ArticleCommentRealmProxyInterface{
    /**
     * equals and hashCode depend only on this key, so changing it on an object already held in a
     * HashSet or used as a map key leaves that entry unreachable.
     */
    @PrimaryKey
    private String CH_uuid;             //主键;
    private String CH_article_uuid;     //对应的文章;
    private String CH_user_role;        //评论人角色;
    private String CH_user_uuid;
    private String CH_user_name;
    private String CH_content;
    private String CH_photo;
    /**
     * Held as a Date, so toString prints it through Date.toString in the device's default time
     * zone.
     */
    private Date CH_create_time;        //评论的时间;

    /**
     * Realm's proxy subclass calls this public no-argument constructor; only that subclass passes
     * the check and binds its object context, while a plain new instance stays unmanaged.
     */
    public ArticleComment(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getCH_uuid() {
        return realmGet$CH_uuid();
    }

    public void setCH_uuid(String CH_uuid) {
        realmSet$CH_uuid(CH_uuid);
    }

    public String getCH_article_uuid() {
        return realmGet$CH_article_uuid();
    }

    public void setCH_article_uuid(String CH_article_uuid) {
        realmSet$CH_article_uuid(CH_article_uuid);
    }

    public String getCH_user_role() {
        return realmGet$CH_user_role();
    }

    public void setCH_user_role(String CH_user_role) {
        realmSet$CH_user_role(CH_user_role);
    }

    public String getCH_user_uuid() {
        return realmGet$CH_user_uuid();
    }

    public void setCH_user_uuid(String CH_user_uuid) {
        realmSet$CH_user_uuid(CH_user_uuid);
    }

    public String getCH_user_name() {
        return realmGet$CH_user_name();
    }

    public void setCH_user_name(String CH_user_name) {
        realmSet$CH_user_name(CH_user_name);
    }

    public String getCH_content() {
        return realmGet$CH_content();
    }

    public void setCH_content(String CH_content) {
        realmSet$CH_content(CH_content);
    }


    public void setCH_photo(String CH_photo) {
        realmSet$CH_photo(CH_photo);
    }

    public String getCH_photo() {
    return realmGet$CH_photo();
}



    public Date getCH_create_time() {
        return realmGet$CH_create_time();
    }

    public void setCH_create_time(Date CH_create_time) {
        realmSet$CH_create_time(CH_create_time);
    }

    /**
     * Compares only CH_uuid and treats two null keys as equal; because getClass() must match
     * exactly, a managed comment, whose runtime class is Realm's proxy subclass, never equals an
     * unmanaged ArticleComment with the same key.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        ArticleComment that = (ArticleComment) obj;

        // For example, keys "a" and "a" give true, "a" and null give false, and null and null give
        // true.
        return realmGet$CH_uuid() != null ? realmGet$CH_uuid().equals(that.realmGet$CH_uuid()) : that.realmGet$CH_uuid() == null;

    }

    /**
     * Hashes the same key that equals compares, so equal comments get equal hashes; a null key
     * hashes to 0.
     */
    @Override
    public int hashCode() {
        return realmGet$CH_uuid() != null ? realmGet$CH_uuid().hashCode() : 0;
    }

    /**
     * CH_create_time is wrapped in quotes like the strings, and a null date prints as 'null'.
     */
    @Override
    public String toString() {
        return "ArticleComment{" +
                "CH_uuid='" + realmGet$CH_uuid() + '\'' +
                ", CH_article_uuid='" + realmGet$CH_article_uuid() + '\'' +
                ", CH_user_role='" + realmGet$CH_user_role() + '\'' +
                ", CH_user_uuid='" + realmGet$CH_user_uuid() + '\'' +
                ", CH_user_name='" + realmGet$CH_user_name() + '\'' +
                ", CH_content='" + realmGet$CH_content() + '\'' +
                ", CH_create_time='" + realmGet$CH_create_time() + '\'' +
                ", CH_photo='" + realmGet$CH_photo() + '\'' +
                '}';
    }

    /**
     * These realmGet$/realmSet$ methods touch only the fields and serve unmanaged objects; the
     * proxy overrides them to read and write the database row.
     */
    @Override
    public String realmGet$CH_uuid() {
        return CH_uuid;
    }

    @Override
    public String realmGet$CH_article_uuid() {
        return CH_article_uuid;
    }

    @Override
    public String realmGet$CH_user_role() {
        return CH_user_role;
    }

    @Override
    public String realmGet$CH_user_uuid() {
        return CH_user_uuid;
    }

    @Override
    public String realmGet$CH_user_name() {
        return CH_user_name;
    }

    @Override
    public String realmGet$CH_content() {
        return CH_content;
    }

    @Override
    public Date realmGet$CH_create_time() {
        return CH_create_time;
    }

    @Override
    public String realmGet$CH_photo() {
        return CH_photo;
    }

    @Override
    public void realmSet$CH_uuid(String CH_uuid) {
        this.CH_uuid = CH_uuid;
    }

    @Override
    public void realmSet$CH_article_uuid(String CH_article_uuid) {
        this.CH_article_uuid = CH_article_uuid;
    }

    @Override
    public void realmSet$CH_user_role(String CH_user_role) {
        this.CH_user_role = CH_user_role;
    }

    @Override
    public void realmSet$CH_user_uuid(String CH_user_uuid) {
        this.CH_user_uuid = CH_user_uuid;
    }

    @Override
    public void realmSet$CH_user_name(String CH_user_name) {
        this.CH_user_name = CH_user_name;
    }

    @Override
    public void realmSet$CH_content(String CH_content) {
        this.CH_content = CH_content;
    }

    @Override
    public void realmSet$CH_create_time(Date CH_create_time) {
        this.CH_create_time = CH_create_time;
    }

    @Override
    public void realmSet$CH_photo(String CH_photo) {
        this.CH_photo = CH_photo;
    }
}
