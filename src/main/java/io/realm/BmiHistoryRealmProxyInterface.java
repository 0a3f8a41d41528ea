package io.realm;

import java.util.Date;

/**
 * CH_date is a Date here, unlike the String CH_date in ArticleTypeModelRealmProxyInterface.
 */
public interface BmiHistoryRealmProxyInterface {
    public float realmGet$CH_height();
    public float realmGet$CH_weight();
    public Date realmGet$CH_date();

    public void realmSet$CH_height(float value);
    public void realmSet$CH_weight(float value);
    public void realmSet$CH_date(Date value);
}
