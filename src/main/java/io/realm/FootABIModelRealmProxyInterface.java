/*
 * Accessor pairs a Realm proxy implements for a date field and two float fields.
 */
package io.realm;

import java.util.Date;

public interface FootABIModelRealmProxyInterface {
    Date realmGet$CH_date();
    float realmGet$CH_left();
    float realmGet$CH_right();
    void realmSet$CH_date(Date value);
    void realmSet$CH_left(float value);
    void realmSet$CH_right(float value);
}
