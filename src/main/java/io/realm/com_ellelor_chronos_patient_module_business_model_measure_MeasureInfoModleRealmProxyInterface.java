/*
 * All getters come first and all setters second, in the same field order, so the two halves must
 * change together. CH_glucose_target nests a GlucoseTargetModel, whose four float fields the
 * glucose target interface declares. CH_sports_info holds a raw RealmList. Most scalar fields are
 * primitives and cannot hold null. The Strings, CH_m_date, the nested model and the list can.
 */
package io.realm;

import io.realm.RealmList;
import java.util.Date;
import com.ellelor.chronos.patient.module_business.model.measure.*;

/**
 * Field accessors of MeasureInfoModle that the Realm proxy implements.
 */
public interface com_ellelor_chronos_patient_module_business_model_measure_MeasureInfoModleRealmProxyInterface {
    public boolean realmGet$is_updata();
    public int realmGet$CH_level();
    public String realmGet$CH_client_uuid();
    public boolean realmGet$CH_in_measure_plan();
    public String realmGet$CH_data_uuid();
    public float realmGet$CH_bg();
    public int realmGet$CH_bg_unit();
    public String realmGet$CH_dinner_situation();
    public String realmGet$CH_drug_situation();
    /**
     * CH_lat and CH_lon are the only double fields. The other fractional field, CH_bg, is a float.
     */
    public double realmGet$CH_lat();
    public double realmGet$CH_lon();
    public Date realmGet$CH_m_date();
    public String realmGet$CH_note();
    public String realmGet$CH_data_source();
    public String realmGet$CH_time_zone();
    public int realmGet$CH_insulin_situation();
    public int realmGet$CH_sports_situation();
    public int realmGet$CH_diet_situation();
    public int realmGet$CH_feeling_situation();
    public GlucoseTargetModel realmGet$CH_glucose_target();
    public String realmGet$CH_feeling();
    public String realmGet$CH_reasons();
    /**
     * CH_sports_info is raw, so elements read from it are untyped. CH_sports_submit next to it is
     * a separate String, and this interface does not link the two.
     */
    public RealmList realmGet$CH_sports_info();
    public String realmGet$CH_sports_submit();
    /**
     * version_model is a long here, as in the sliders interface, while the sport model interface
     * uses an int.
     */
    public long realmGet$version_model();
    public void realmSet$is_updata(boolean is_updata);
    public void realmSet$CH_level(int CH_level);
    public void realmSet$CH_client_uuid(String CH_client_uuid);
    public void realmSet$CH_in_measure_plan(boolean CH_in_measure_plan);
    public void realmSet$CH_data_uuid(String CH_data_uuid);
    public void realmSet$CH_bg(float CH_bg);
    public void realmSet$CH_bg_unit(int CH_bg_unit);
    public void realmSet$CH_dinner_situation(String CH_dinner_situation);
    public void realmSet$CH_drug_situation(String CH_drug_situation);
    public void realmSet$CH_lat(double CH_lat);
    public void realmSet$CH_lon(double CH_lon);
    public void realmSet$CH_m_date(Date CH_m_date);
    public void realmSet$CH_note(String CH_note);
    public void realmSet$CH_data_source(String CH_data_source);
    public void realmSet$CH_time_zone(String CH_time_zone);
    public void realmSet$CH_insulin_situation(int CH_insulin_situation);
    public void realmSet$CH_sports_situation(int CH_sports_situation);
    public void realmSet$CH_diet_situation(int CH_diet_situation);
    public void realmSet$CH_feeling_situation(int CH_feeling_situation);
    public void realmSet$CH_glucose_target(GlucoseTargetModel CH_glucose_target);
    public void realmSet$CH_feeling(String CH_feeling);
    public void realmSet$CH_reasons(String CH_reasons);
    public void realmSet$CH_sports_info(RealmList sports_info);
    public void realmSet$CH_sports_submit(String CH_sports_submit);
    public void realmSet$version_model(long version_model);
}
