/*
 * Declares a getter and setter pair for a Date field and a String field.
 */
package io.realm;

import java.util.Date;

public interface EcgModelRealmProxyInterface {

    public void realmSet$CH_date(Date value);

    public Date realmGet$CH_date();

    public void realmSet$CH_value(String value);

    public String realmGet$CH_value();

}
