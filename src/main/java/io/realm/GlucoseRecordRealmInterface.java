/*
 * Declares realmGet$ and realmSet$ pairs for twenty-five fields of mixed types: ten Strings, six
 * ints, a float, two doubles, a long, two booleans, a Date, one linked GlucoseTargetModel and a
 * RealmList of SportModel. Each getter has a matching setter that takes the same type.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.measure.GlucoseTargetModel;
import com.ellelor.chronos.patient.module_business.model.sport.SportModel;

import java.util.Date;

public interface GlucoseRecordRealmInterface {
    /**
     * CH_bg is the only float, while CH_bg_unit beside it is an int.
     */
    float realmGet$CH_bg();

    int realmGet$CH_bg_unit();

    String realmGet$CH_client_uuid();

    String realmGet$CH_data_source();

    String realmGet$CH_data_uuid();

    int realmGet$CH_diet_situation();

    String realmGet$CH_dinner_situation();

    String realmGet$CH_drug_situation();

    String realmGet$CH_feeling();

    int realmGet$CH_feeling_situation();

    /**
     * A single linked GlucoseTargetModel rather than a primitive value.
     */
    GlucoseTargetModel realmGet$CH_glucose_target();

    boolean realmGet$CH_in_measure_plan();

    int realmGet$CH_insulin_situation();

    /**
     * CH_lat and CH_lon are the only two double fields.
     */
    double realmGet$CH_lat();

    int realmGet$CH_level();

    double realmGet$CH_lon();

    Date realmGet$CH_m_date();

    String realmGet$CH_note();

    String realmGet$CH_reasons();

    /**
     * A RealmList of SportModel, the only to-many field here; the related CH_sports_submit and
     * CH_sports_situation are a String and an int.
     */
    RealmList<SportModel> realmGet$CH_sports_info();

    int realmGet$CH_sports_situation();

    String realmGet$CH_sports_submit();

    String realmGet$CH_time_zone();

    boolean realmGet$is_updata();

    /**
     * version_model is the only long field.
     */
    long realmGet$version_model();

    void realmSet$CH_bg(float f);

    void realmSet$CH_bg_unit(int i);

    void realmSet$CH_client_uuid(String str);

    void realmSet$CH_data_source(String str);

    void realmSet$CH_data_uuid(String str);

    void realmSet$CH_diet_situation(int i);

    void realmSet$CH_dinner_situation(String str);

    void realmSet$CH_drug_situation(String str);

    void realmSet$CH_feeling(String str);

    void realmSet$CH_feeling_situation(int i);

    void realmSet$CH_glucose_target(GlucoseTargetModel glucoseTargetModel);

    void realmSet$CH_in_measure_plan(boolean z);

    void realmSet$CH_insulin_situation(int i);

    void realmSet$CH_lat(double d);

    void realmSet$CH_level(int i);

    void realmSet$CH_lon(double d);

    void realmSet$CH_m_date(Date date);

    void realmSet$CH_note(String str);

    void realmSet$CH_reasons(String str);

    void realmSet$CH_sports_info(RealmList<SportModel> realmList);

    void realmSet$CH_sports_situation(int i);

    void realmSet$CH_sports_submit(String str);

    void realmSet$CH_time_zone(String str);

    void realmSet$is_updata(boolean z);

    void realmSet$version_model(long j);
}
