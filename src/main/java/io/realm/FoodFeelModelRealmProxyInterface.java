/*
 * Declares realm accessor pairs for a Date field CH_date and two FoodFeelSingleModel reference
 * fields, CH_left and CH_right.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.report.FoodFeelSingleModel;

import java.util.Date;

public interface FoodFeelModelRealmProxyInterface {
    public Date realmGet$CH_date();
    public void realmSet$CH_date(Date value);
    public FoodFeelSingleModel realmGet$CH_left();
    public void realmSet$CH_left(FoodFeelSingleModel value);
    public FoodFeelSingleModel realmGet$CH_right();
    public void realmSet$CH_right(FoodFeelSingleModel value);
}
