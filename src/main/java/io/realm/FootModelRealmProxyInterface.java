/*
 * Declares getter and setter pairs for five fields. Three are typed as other model classes
 * (FootABIModel, FoodFeelModel, FoodTouchModel) and two are primitive booleans.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.report.FoodFeelModel;
import com.ellelor.chronos.patient.module_business.model.report.FoodTouchModel;
import com.ellelor.chronos.patient.module_business.model.report.FootABIModel;

public interface FootModelRealmProxyInterface {
    public FootABIModel realmGet$CH_abi();
    public void realmSet$CH_abi(FootABIModel value);
    /**
     * Primitive booleans, so these getters never return null, unlike the three object-typed ones.
     */
    public boolean realmGet$CH_left_disability();
    public void realmSet$CH_left_disability(boolean value);
    public boolean realmGet$CH_right_disability();
    public void realmSet$CH_right_disability(boolean value);
    public FoodFeelModel realmGet$CH_feel();
    public void realmSet$CH_feel(FoodFeelModel value);
    public FoodTouchModel realmGet$CH_view_touch();
    public void realmSet$CH_view_touch(FoodTouchModel value);
}
