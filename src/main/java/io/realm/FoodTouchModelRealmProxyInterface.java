/*
 * Declares read and write accessor pairs for two FoodTouchSingleModel fields, CH_left and
 * CH_right, and for a Date field, CH_date.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.report.FoodTouchSingleModel;

import java.util.Date;

public interface FoodTouchModelRealmProxyInterface {
    public FoodTouchSingleModel realmGet$CH_left();
    public void realmSet$CH_left(FoodTouchSingleModel value);
    public FoodTouchSingleModel realmGet$CH_right();
    public void realmSet$CH_right(FoodTouchSingleModel value);
    public Date realmGet$CH_date();
    public void realmSet$CH_date(Date value);
}
