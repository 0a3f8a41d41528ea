/*
 * Holds one article or video entry as a Realm record, with String fields for its text, links and
 * author, int counters and a boolean flag. Every public getter and setter forwards to the matching
 * realmGet$ or realmSet$ method instead of touching the field. An unmanaged instance therefore
 * reads and writes its private fields, while a managed proxy subclass overrides those methods and
 * goes to the database. Records are keyed by CH_uuid, and writes to a managed instance must run
 * inside an open Realm write transaction.
 */
package com.ellelor.chronos.patient.module_business.model.health.teacharticle;

import io.realm.AllArticlesModelRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class AllArticlesModel extends RealmObject implements AllArticlesModelRealmProxyInterface {
    /*
     * 文章或视频id
     * */
    private int id;
    /**
     * Realm keys the table on CH_uuid, so two objects with the same uuid cannot both be inserted:
     * copyToRealm rejects the second, while copyToRealmOrUpdate overwrites the stored one.
     */
    @PrimaryKey
    private String CH_uuid;
    /*
     * 文章或视频作者uuid
     * */
    private String CH_doctor_id;
    /*
     * 文章或视频作者名
     * */
    private String CH_doctor_name;
    /*
     * 创建时间
     * */
    private String CH_date;
    /*
     * 标题
     * */
    private String CH_title;
    /*
     * 摘要
     * */
    private String CH_description;
    /*
     * 视频或文章
     * */
    private String CH_type;
    /*
     * 文章详情(Url)
     * */
    private String CH_url;
    /*
     * 封面图路径
     * */
    private String CH_img;
    /*
     * 视频地址
     * */
    private String CH_video_url;
    /*
     * 视频地址(分享使用)
     * */
    private String CH_video_page_url;
    /*
     * 文章推荐原因
     * */
    private String CH_reason;
    /*
     * 文章推荐状态
     * */
    private int CH_state;
    /*
     * 文章类型id
     * */
    private String CH_type_id;
    /*
     * 点击数
     * */
    private int CH_click_count;

    /**
     * Only field without the CH_ prefix; as a primitive it starts as false on a new unmanaged
     * object and is persisted like the others.
     */
    private boolean collect;

    /**
     * Realm's proxy subclasses run this constructor too, so for them the instanceof check is true
     * and the object context is injected before any field access; a plain new AllArticlesModel()
     * skips it and stays unmanaged.
     */
    public AllArticlesModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each public accessor below goes through realmGet$/realmSet$ rather than the field, which
     * lets a managed proxy redirect it to the database; reading the field directly on a managed
     * object would give the Java default instead of the stored value.
     */
    public String getCH_doctor_id() {
        return realmGet$CH_doctor_id();
    }

    public void setCH_doctor_id(String CH_doctor_id) {
        realmSet$CH_doctor_id(CH_doctor_id);
    }

    public String getCH_video_url() {
        return realmGet$CH_video_url();
    }

    public void setCH_video_url(String CH_video_url) {
        realmSet$CH_video_url(CH_video_url);
    }

    public String getCH_video_page_url() {
        return realmGet$CH_video_page_url();
    }

    public void setCH_video_page_url(String CH_video_page_url) {
        realmSet$CH_video_page_url(CH_video_page_url);
    }

    public int getCH_state() {
        return realmGet$CH_state();
    }

    /**
     * No range check is made, so any int is stored as given.
     */
    public void setCH_state(int CH_state) {
        realmSet$CH_state(CH_state);
    }

    public String getCH_type_id() {
        return realmGet$CH_type_id();
    }

    public void setCH_type_id(String CH_type_id) {
        realmSet$CH_type_id(CH_type_id);
    }

    /**
     * Returned as stored; nothing here increments it, so a changed count has to be written back
     * with setCH_click_count.
     */
    public int getCH_click_count() {
        return realmGet$CH_click_count();
    }

    public void setCH_click_count(int CH_click_count) {
        realmSet$CH_click_count(CH_click_count);
    }

    public String getCH_doctor_name() {
        return realmGet$CH_doctor_name();
    }

    public void setCH_doctor_name(String CH_doctor_name) {
        realmSet$CH_doctor_name(CH_doctor_name);
    }

    /**
     * id is an ordinary column, not the key; records that share an id but differ in CH_uuid are
     * kept as separate rows.
     */
    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    /**
     * Realm does not allow the primary key of an object already stored to be changed, so set the
     * uuid before the object is copied in.
     */
    public String getCH_uuid() {
        return realmGet$CH_uuid();
    }

    public void setCH_uuid(String CH_uuid) {
        realmSet$CH_uuid(CH_uuid);
    }

    /**
     * CH_date is kept as a String, so sorting by it in a Realm query compares text rather than
     * time.
     */
    public String getCH_date() {
        return realmGet$CH_date();
    }

    public void setCH_date(String CH_date) {
        realmSet$CH_date(CH_date);
    }

    public String getCH_title() {
        return realmGet$CH_title();
    }

    public void setCH_title(String CH_title) {
        realmSet$CH_title(CH_title);
    }

    public String getCH_description() {
        return realmGet$CH_description();
    }

    public void setCH_description(String CH_description) {
        realmSet$CH_description(CH_description);
    }

    public String getCH_type() {
        return realmGet$CH_type();
    }

    public void setCH_type(String CH_type) {
        realmSet$CH_type(CH_type);
    }

    public String getCH_url() {
        return realmGet$CH_url();
    }

    public void setCH_url(String CH_url) {
        realmSet$CH_url(CH_url);
    }

    public String getCH_img() {
        return realmGet$CH_img();
    }

    public void setCH_img(String CH_img) {
        realmSet$CH_img(CH_img);
    }

    public boolean getCollect() {
        return realmGet$collect();
    }

    public void setCollect(boolean collect) {
        realmSet$collect(collect);
    }

    public String getCH_reason() {
        return realmGet$CH_reason();
    }

    public void setCH_reason(String CH_reason) {
        realmSet$CH_reason(CH_reason);
    }


    /**
     * These field-only methods implement AllArticlesModelRealmProxyInterface. A managed proxy overrides them, so any logic added
     * here would run only for unmanaged objects.
     */
    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public String realmGet$CH_uuid() {
        return CH_uuid;
    }

    @Override
    public void realmSet$CH_uuid(String CH_uuid) {
        this.CH_uuid = CH_uuid;
    }

    @Override
    public String realmGet$CH_doctor_id() {
        return CH_doctor_id;
    }

    @Override
    public void realmSet$CH_doctor_id(String CH_doctor_id) {
        this.CH_doctor_id = CH_doctor_id;
    }

    @Override
    public String realmGet$CH_date() {
        return CH_date;
    }

    @Override
    public void realmSet$CH_date(String CH_date) {
        this.CH_date = CH_date;
    }

    @Override
    public String realmGet$CH_title() {
        return CH_title;
    }

    @Override
    public void realmSet$CH_title(String CH_title) {
        this.CH_title = CH_title;
    }

    @Override
    public String realmGet$CH_description() {
        return CH_description;
    }

    @Override
    public void realmSet$CH_description(String CH_description) {
        this.CH_description = CH_description;
    }

    @Override
    public String realmGet$CH_type() {
        return CH_type;
    }

    @Override
    public void realmSet$CH_type(String CH_type) {
        this.CH_type = CH_type;
    }

    @Override
    public String realmGet$CH_url() {
        return CH_url;
    }

    @Override
    public void realmSet$CH_url(String CH_url) {
        this.CH_url = CH_url;
    }

    @Override
    public String realmGet$CH_img() {
        return CH_img;
    }

    @Override
    public void realmSet$CH_img(String CH_img) {
        this.CH_img = CH_img;
    }

    @Override
    public String realmGet$CH_video_url() {
        return CH_video_url;
    }

    @Override
    public void realmSet$CH_video_url(String CH_video_url) {
        this.CH_video_url = CH_video_url;
    }

    @Override
    public String realmGet$CH_video_page_url() {
        return CH_video_page_url;
    }

    @Override
    public void realmSet$CH_video_page_url(String CH_video_page_url) {
        this.CH_video_page_url = CH_video_page_url;
    }

    @Override
    public String realmGet$CH_reason() {
        return CH_reason;
    }

    @Override
    public void realmSet$CH_reason(String CH_reason) {
        this.CH_reason = CH_reason;
    }

    @Override
    public int realmGet$CH_state() {
        return CH_state;
    }

    @Override
    public void realmSet$CH_state(int CH_state) {
        this.CH_state = CH_state;
    }

    @Override
    public String realmGet$CH_type_id() {
        return CH_type_id;
    }

    @Override
    public void realmSet$CH_type_id(String CH_type_id) {
        this.CH_type_id = CH_type_id;
    }

    @Override
    public int realmGet$CH_click_count() {
        return CH_click_count;
    }

    @Override
    public void realmSet$CH_click_count(int CH_click_count) {
        this.CH_click_count = CH_click_count;
    }

    @Override
    public String realmGet$CH_doctor_name() {
        return CH_doctor_name;
    }

    @Override
    public void realmSet$CH_doctor_name(String CH_doctor_name) {
        this.CH_doctor_name = CH_doctor_name;
    }

    @Override
    public boolean realmGet$collect() {
        return collect;
    }

    @Override
    public void realmSet$collect(boolean collect) {
        this.collect = collect;
    }

    /**
     * Reads every value through realmGet$ so a managed proxy prints what is stored, not its unset
     * fields; a null String appears as the text null inside the quotes, e.g. CH_url='null'. On a
     * managed object that was deleted or whose Realm is closed, the proxy getters throw.
     */
    @Override
    public String toString() {
        return "AllArticlesModel{" +
                "id=" + realmGet$id() +
                ", CH_uuid='" + realmGet$CH_uuid() + '\'' +
                ", CH_doctor_id='" + realmGet$CH_doctor_id() + '\'' +
                ", CH_doctor_name='" + realmGet$CH_doctor_name() + '\'' +
                ", CH_date='" + realmGet$CH_date() + '\'' +
                ", CH_title='" + realmGet$CH_title() + '\'' +
                ", CH_description='" + realmGet$CH_description() + '\'' +
                ", CH_type='" + realmGet$CH_type() + '\'' +
                ", CH_url='" + realmGet$CH_url() + '\'' +
                ", CH_img='" + realmGet$CH_img() + '\'' +
                ", CH_video_url='" + realmGet$CH_video_url() + '\'' +
                ", CH_video_page_url='" + realmGet$CH_video_page_url() + '\'' +
                ", CH_reason='" + realmGet$CH_reason() + '\'' +
                ", CH_state=" + realmGet$CH_state() +
                ", CH_type_id='" + realmGet$CH_type_id() + '\'' +
                ", CH_click_count=" + realmGet$CH_click_count() +
                ", collect=" + realmGet$collect() +
                '}';
    }
}
