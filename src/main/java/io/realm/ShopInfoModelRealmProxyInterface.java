package io.realm;

/**
 * Accessors of the stored fields of ShopInfoModel, as Realm's annotation processor declares them.
 */
public interface ShopInfoModelRealmProxyInterface {

    String realmGet$CH_buy_page_img();

    String realmGet$CH_buy_page_url();

    String realmGet$_id();

    void realmSet$CH_buy_page_img(String CH_buy_page_img);

    void realmSet$CH_buy_page_url(String CH_buy_page_url);

    void realmSet$_id(String _id);
}
