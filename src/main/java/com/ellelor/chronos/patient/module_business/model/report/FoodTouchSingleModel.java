/*
 * Stores three int codes and a free-text String as one Realm record, and carries two label arrays
 * for display. Public getters and setters forward to realmGet$/realmSet$ accessors that a managed
 * Realm subclass overrides.
 */
package com.ellelor.chronos.patient.module_business.model.report;

import io.realm.RealmModel;
import io.realm.annotations.Ignore;
import io.realm.annotations.RealmClass;
import io.realm.com_ellelor_chronos_patient_module_business_model_report_FoodTouchSingleModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

@RealmClass
public class FoodTouchSingleModel implements RealmModel, Serializable, com_ellelor_chronos_patient_module_business_model_report_FoodTouchSingleModelRealmProxyInterface {
    @Ignore
    public static final String[] STATUS_VALUE = {"未测", "正常", "减弱"};
    /**
     * Holds five labels at indexes 0..4, with KY_VALUE[4] as the last, so any lookup must keep its
     * index in that range.
     */
    @Ignore
    public static final String[] KY_VALUE = {"", "急性溃疡／坏疽", "溃疡愈合", "其它", "以上全无，视诊正常"};
    private int CH_ky;
    private int CH_zbdmbd;
    private int CH_jhdmbd;
    private String CH_ky_info;

    /**
     * Context injection comes first because the following realmSet$ calls dispatch to a proxy's
     * overrides when this is a managed subclass.
     */
    public FoodTouchSingleModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$CH_ky(0);
        // The text field starts as null rather than as an empty string, so getCH_ky_info can
        // return null until it is set.
        realmSet$CH_ky_info(null);
        realmSet$CH_zbdmbd(0);
        realmSet$CH_jhdmbd(0);
    }

    public int getCH_jhdmbd() {
        return realmGet$CH_jhdmbd();
    }

    public int getCH_ky() {
        return realmGet$CH_ky();
    }

    public String getCH_ky_info() {
        return realmGet$CH_ky_info();
    }

    public int getCH_zbdmbd() {
        return realmGet$CH_zbdmbd();
    }

    public void setCH_jhdmbd(int CH_jhdmbd) {
        realmSet$CH_jhdmbd(CH_jhdmbd);
    }

    public void setCH_ky(int CH_ky) {
        realmSet$CH_ky(CH_ky);
    }

    public void setCH_ky_info(String CH_ky_info) {
        realmSet$CH_ky_info(CH_ky_info);
    }

    public void setCH_zbdmbd(int CH_zbdmbd) {
        realmSet$CH_zbdmbd(CH_zbdmbd);
    }

    @Override
    public int realmGet$CH_jhdmbd() {
        return CH_jhdmbd;
    }

    @Override
    public int realmGet$CH_ky() {
        return CH_ky;
    }

    @Override
    public String realmGet$CH_ky_info() {
        return CH_ky_info;
    }

    @Override
    public int realmGet$CH_zbdmbd() {
        return CH_zbdmbd;
    }

    @Override
    public void realmSet$CH_jhdmbd(int CH_jhdmbd) {
        this.CH_jhdmbd = CH_jhdmbd;
    }

    @Override
    public void realmSet$CH_ky(int CH_ky) {
        this.CH_ky = CH_ky;
    }

    @Override
    public void realmSet$CH_ky_info(String CH_ky_info) {
        this.CH_ky_info = CH_ky_info;
    }

    @Override
    public void realmSet$CH_zbdmbd(int CH_zbdmbd) {
        this.CH_zbdmbd = CH_zbdmbd;
    }
}
