/*
 * Stores one article category as a Realm record: an int id, a CH_uuid primary key, a name and a
 * creation date held as text. Like the article record, it routes every public getter and setter
 * through realmGet$/realmSet$, so unmanaged instances use the fields and managed proxies use the
 * database.
 */
package com.ellelor.chronos.patient.module_business.model.health.teacharticle;

import io.realm.ArticleTypeModelRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class ArticleTypeModel extends RealmObject implements ArticleTypeModelRealmProxyInterface {
    /**
     * Plain column, not the key; uniqueness is enforced only on CH_uuid below.
     */
    private int id;
    /*
     * 类型uuid
     * */
    @PrimaryKey
    private String CH_uuid;
    /*
     * 类型名
     * */
    private String CH_name;
    /*
     * 创建时间
     * */
    private String CH_date;

    /**
     * Proxy subclasses pass the instanceof check and get their object context injected here; a
     * directly constructed instance does not, and stays unmanaged until it is copied into Realm.
     */
    public ArticleTypeModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getCH_date() {
        return realmGet$CH_date();
    }

    public void setCH_date(String CH_date) {
        realmSet$CH_date(CH_date);
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public String getCH_uuid() {
        return realmGet$CH_uuid();
    }

    public void setCH_uuid(String CH_uuid) {
        realmSet$CH_uuid(CH_uuid);
    }

    public String getCH_name() {
        return realmGet$CH_name();
    }

    public void setCH_name(String CH_name) {
        realmSet$CH_name(CH_name);
    }


    /**
     * Field-only accessors for ArticleTypeModelRealmProxyInterface. Proxies override them, so changes here do not reach managed
     * objects.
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
    public String realmGet$CH_name() {
        return CH_name;
    }

    @Override
    public void realmSet$CH_name(String CH_name) {
        this.CH_name = CH_name;
    }

    @Override
    public String realmGet$CH_date() {
        return CH_date;
    }

    @Override
    public void realmSet$CH_date(String CH_date) {
        this.CH_date = CH_date;
    }

    /**
     * Uses the realmGet$ methods so that managed and unmanaged objects print their actual values;
     * unset Strings show as 'null'.
     */
    @Override
    public String toString() {
        return "ArticleTypeModel{" +
                "id=" + realmGet$id() +
                ", CH_uuid='" + realmGet$CH_uuid() + '\'' +
                ", CH_name='" + realmGet$CH_name() + '\'' +
                ", CH_date='" + realmGet$CH_date() + '\'' +
                '}';
    }
}
