/*
 * Declares getter and setter pairs for a String CH_date and the Float values CH_waist and CH_hip,
 * whose boxed type can hold null.
 */
package io.realm;

public interface BodyMeasureRealmInterface2 {
    public String realmGet$CH_date();

    public void realmSet$CH_date(String CH_date);

    public Float realmGet$CH_waist();

    public void realmSet$CH_waist(Float CH_waist);

    public Float realmGet$CH_hip();

    public void realmSet$CH_hip(Float CH_hip);
}
