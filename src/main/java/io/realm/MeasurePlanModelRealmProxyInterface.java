/*
 * Declares a getter and setter pair for a boolean alert field and a string content field.
 */
package io.realm;

public interface MeasurePlanModelRealmProxyInterface {

    public void realmSet$CH_measure_plan_alert(boolean value);

    public boolean realmGet$CH_measure_plan_alert();

    public void realmSet$CH_measure_plan_content(String value);

    public String realmGet$CH_measure_plan_content();

}
