/*
 * Declares String getter and setter pairs for the _id, CH_buy_page_url and CH_buy_page_img
 * properties.
 */
package io.realm;

public interface BuyPageRealmInterface {
    String realmGet$_id();
    String realmGet$CH_buy_page_url();
    String realmGet$CH_buy_page_img();

    void realmSet$_id(String value);
    void realmSet$CH_buy_page_url(String value);
    void realmSet$CH_buy_page_img(String value);
}
