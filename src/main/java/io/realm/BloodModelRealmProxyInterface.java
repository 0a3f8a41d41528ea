/*
 * Declares getter and setter pairs for three fields: a Date and two primitive ints.
 */
package io.realm;

import java.util.Date;

public interface BloodModelRealmProxyInterface {
    public Date realmGet$CH_date();
    public void realmSet$CH_date(Date value);
    public int realmGet$CH_high_pressure();
    public void realmSet$CH_high_pressure(int value);
    public int realmGet$CH_low_pressure();
    public void realmSet$CH_low_pressure(int value);
}
