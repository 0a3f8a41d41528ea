/*
 * Persists a shop purchase-page entry as a Realm record keyed by _id, holding the page URL and
 * page image as strings. The public getters and setters forward to realmGet$ and realmSet$
 * methods. A managed Realm proxy overrides these to reach the stored row, while a plain instance
 * uses its own fields.
 */
package com.ellelor.chronos.patient.module_business.model.myself;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.ShopInfoModelRealmProxyInterface;

public class ShopInfoModel  extends RealmObject implements ShopInfoModelRealmProxyInterface{
    /**
     * _id is the primary key, so two records cannot share it. An insert-or-update with an existing
     * _id overwrites that record's URL and image.
     */
    @PrimaryKey
    private String _id;
    private String CH_buy_page_url;
    private String CH_buy_page_img;

    public ShopInfoModel() {
        // Unlike QuickReplyTagModel, this constructor writes no defaults, so a new plain instance
        // starts with all three fields null.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getCH_buy_page_img() {
        return realmGet$CH_buy_page_img();
    }

    public String getCH_buy_page_url() {
        return realmGet$CH_buy_page_url();
    }

    public String get_id() {
        return realmGet$_id();
    }

    public void setCH_buy_page_img(String CH_buy_page_img) {
        realmSet$CH_buy_page_img(CH_buy_page_img);
    }

    public void setCH_buy_page_url(String CH_buy_page_url) {
        realmSet$CH_buy_page_url(CH_buy_page_url);
    }

    public void set_id(String _id) {
        realmSet$_id(_id);
    }

    @Override
    public String toString() {
        // Reads through realmGet$ so that a managed instance shows its stored values rather than
        // its unfilled Java fields.
        return "ShopInfoModel{" +
                "_id='" + realmGet$_id() + '\'' +
                ", CH_buy_page_url='" + realmGet$CH_buy_page_url() + '\'' +
                ", CH_buy_page_img='" + realmGet$CH_buy_page_img() + '\'' +
                '}';
    }

    @Override
    public String realmGet$CH_buy_page_img() {
        return CH_buy_page_img;
    }

    @Override
    public String realmGet$CH_buy_page_url() {
        return CH_buy_page_url;
    }

    @Override
    public String realmGet$_id() {
        return _id;
    }

    @Override
    public void realmSet$CH_buy_page_img(String CH_buy_page_img) {
        this.CH_buy_page_img=CH_buy_page_img;
    }

    @Override
    public void realmSet$CH_buy_page_url(String CH_buy_page_url) {
        this.CH_buy_page_url=CH_buy_page_url;
    }

    @Override
    public void realmSet$_id(String _id) {
        this._id=_id;
    }
}
