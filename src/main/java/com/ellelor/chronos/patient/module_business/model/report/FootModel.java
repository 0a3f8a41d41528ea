/*
 * Groups one record from several parts: a FootABIModel, a FoodFeelModel, a FoodTouchModel and two
 * boolean flags for left and right. Realm persists it as one object whose links point at the
 * nested records. Each public accessor forwards to a realmGet$/realmSet$ method that a managed
 * proxy overrides. The nested objects are set separately, so a FootModel can exist with any or all
 * of its links still null.
 */
package com.ellelor.chronos.patient.module_business.model.report;

import io.realm.RealmModel;
import io.realm.annotations.Ignore;
import io.realm.annotations.RealmClass;
import io.realm.com_ellelor_chronos_patient_module_business_model_report_FootModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

@RealmClass
public class FootModel implements RealmModel, Serializable, com_ellelor_chronos_patient_module_business_model_report_FootModelRealmProxyInterface {
    @Ignore
    public static final String[] status = {"-", "未测", "正常", "减弱"};
    private FootABIModel CH_abi;
    private FoodFeelModel CH_feel;
    private boolean CH_left_disability;
    private boolean CH_right_disability;
    private FoodTouchModel CH_view_touch;

    /**
     * Injects the Realm context before the realmSet$ calls so that those calls reach a proxy's
     * overrides with their context ready.
     */
    public FootModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$CH_left_disability(false);
        realmSet$CH_right_disability(false);
        realmSet$CH_view_touch(null);
        realmSet$CH_feel(null);
        realmSet$CH_abi(null);
    }


    public FootABIModel getCH_abi() {
        return realmGet$CH_abi();
    }

    public FoodFeelModel getCH_feel() {
        return realmGet$CH_feel();
    }

    public FoodTouchModel getCH_view_touch() {
        return realmGet$CH_view_touch();
    }

    /**
     * The boolean getters use the is prefix while the others use get, which affects any bean-style
     * code that finds these properties by name.
     */
    public boolean isCH_left_disability() {
        return realmGet$CH_left_disability();
    }

    public boolean isCH_right_disability() {
        return realmGet$CH_right_disability();
    }

    public void setCH_abi(FootABIModel CH_abi) {
        realmSet$CH_abi(CH_abi);
    }

    public void setCH_feel(FoodFeelModel CH_feel) {
        realmSet$CH_feel(CH_feel);
    }

    public void setCH_left_disability(boolean CH_left_disability) {
        realmSet$CH_left_disability(CH_left_disability);
    }

    public void setCH_right_disability(boolean CH_right_disability) {
        realmSet$CH_right_disability(CH_right_disability);
    }

    public void setCH_view_touch(FoodTouchModel CH_view_touch) {
        realmSet$CH_view_touch(CH_view_touch);
    }

    @Override
    public FootABIModel realmGet$CH_abi() {
        return CH_abi;
    }

    @Override
    public FoodFeelModel realmGet$CH_feel() {
        return CH_feel;
    }

    @Override
    public boolean realmGet$CH_left_disability() {
        return CH_left_disability;
    }

    @Override
    public boolean realmGet$CH_right_disability() {
        return CH_right_disability;
    }

    @Override
    public FoodTouchModel realmGet$CH_view_touch() {
        return CH_view_touch;
    }

    @Override
    public void realmSet$CH_abi(FootABIModel CH_abi) {
        this.CH_abi = CH_abi;
    }

    @Override
    public void realmSet$CH_feel(FoodFeelModel CH_feel) {
        this.CH_feel = CH_feel;
    }

    @Override
    public void realmSet$CH_left_disability(boolean CH_left_disability) {
        this.CH_left_disability = CH_left_disability;
    }

    @Override
    public void realmSet$CH_right_disability(boolean CH_right_disability) {
        this.CH_right_disability = CH_right_disability;
    }

    @Override
    public void realmSet$CH_view_touch(FoodTouchModel CH_view_touch) {
        this.CH_view_touch = CH_view_touch;
    }
}
