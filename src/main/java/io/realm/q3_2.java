package io.realm;

import com.ellelor.chronos.patient.module_business.model.measure.GlucoseTargetModel;
import java.util.Date;

/**
 * Accessors of the stored fields of MeasureInfoModle, as Realm's annotation processor declares them.
 */
public interface q3_2 {

    boolean realmGet$is_updata();

    int realmGet$CH_level();

    String realmGet$CH_client_uuid();

    boolean realmGet$CH_in_measure_plan();

    String realmGet$CH_data_uuid();

    float realmGet$CH_bg();

    int realmGet$CH_bg_unit();

    String realmGet$CH_dinner_situation();

    String realmGet$CH_drug_situation();

    double realmGet$CH_lat();

    double realmGet$CH_lon();

    Date realmGet$CH_m_date();

    String realmGet$CH_note();

    String realmGet$CH_data_source();

    String realmGet$CH_time_zone();

    int realmGet$CH_insulin_situation();

    int realmGet$CH_sports_situation();

    int realmGet$CH_diet_situation();

    int realmGet$CH_feeling_situation();

    GlucoseTargetModel realmGet$CH_glucose_target();

    String realmGet$CH_feeling();

    String realmGet$CH_reasons();

    RealmList realmGet$CH_sports_info();

    String realmGet$CH_sports_submit();

    long realmGet$version_model();

    void realmSet$is_updata(boolean is_updata);

    void realmSet$CH_level(int CH_level);

    void realmSet$CH_client_uuid(String CH_client_uuid);

    void realmSet$CH_in_measure_plan(boolean CH_in_measure_plan);

    void realmSet$CH_data_uuid(String CH_data_uuid);

    void realmSet$CH_bg(float CH_bg);

    void realmSet$CH_bg_unit(int CH_bg_unit);

    void realmSet$CH_dinner_situation(String CH_dinner_situation);

    void realmSet$CH_drug_situation(String CH_drug_situation);

    void realmSet$CH_lat(double CH_lat);

    void realmSet$CH_lon(double CH_lon);

    void realmSet$CH_m_date(Date CH_m_date);

    void realmSet$CH_note(String CH_note);

    void realmSet$CH_data_source(String CH_data_source);

    void realmSet$CH_time_zone(String CH_time_zone);

    void realmSet$CH_insulin_situation(int CH_insulin_situation);

    void realmSet$CH_sports_situation(int CH_sports_situation);

    void realmSet$CH_diet_situation(int CH_diet_situation);

    void realmSet$CH_feeling_situation(int CH_feeling_situation);

    void realmSet$CH_glucose_target(GlucoseTargetModel CH_glucose_target);

    void realmSet$CH_feeling(String CH_feeling);

    void realmSet$CH_reasons(String CH_reasons);

    void realmSet$CH_sports_info(RealmList sports_info);

    void realmSet$CH_sports_submit(String CH_sports_submit);

    void realmSet$version_model(long version_model);
}
