/*
 * Declares accessor pairs for a Date CH_date and two float fields, CH_hip and CH_waist.
 */
package io.realm;

import java.util.Date;

public interface HipWaistDateRealmInterface {
    Date realmGet$CH_date();

    float realmGet$CH_hip();

    float realmGet$CH_waist();

    void realmSet$CH_date(Date date);

    void realmSet$CH_hip(float f);

    void realmSet$CH_waist(float f);
}
