/*
 * Declares getter and setter pairs for seven fields: two floats (CH_left and CH_right), a Date,
 * and four booleans.
 */
package io.realm;

import java.util.Date;

public interface SightModelRealmProxyInterface {

    public void realmSet$CH_left(float value);

    public float realmGet$CH_left();

    public void realmSet$CH_right(float value);

    public float realmGet$CH_right();

    public void realmSet$CH_date(Date value);

    public Date realmGet$CH_date();

    /**
     * The four boolean fields cover blurred and naked for the left and right sides, and each one
     * has its own pair of accessors.
     */
    public void realmSet$CH_left_blurred(boolean value);

    public boolean realmGet$CH_left_blurred();

    public void realmSet$CH_left_naked(boolean value);

    public boolean realmGet$CH_left_naked();

    public void realmSet$CH_right_blurred(boolean value);

    public boolean realmGet$CH_right_blurred();

    public void realmSet$CH_right_naked(boolean value);

    public boolean realmGet$CH_right_naked();

}
