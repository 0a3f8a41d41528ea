/*
 * Declares realmGet$/realmSet$ pairs for a String date and boxed Float height and weight, which
 * may hold null.
 */
package io.realm;

/**
 * 体测记录模型
 */

public interface HeightWeightModelRealmProxyInterface {

    String realmGet$CH_date();

    void realmSet$CH_date(String value);

    Float realmGet$CH_height();

    void realmSet$CH_height(Float value);

    Float realmGet$CH_weight();

    void realmSet$CH_weight(Float value);
}
