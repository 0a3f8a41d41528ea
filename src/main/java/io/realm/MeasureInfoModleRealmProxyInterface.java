/*
 * Accessor pairs of a stored measurement record: a float CH_bg with an int unit code, a Date,
 * double coordinates, several situation fields, a linked GlucoseTargetModel and two boolean flags.
 * The target is a link to a separate stored object, so the record and its target are read and
 * written through different accessors.
 */
package io.realm;

import java.util.Date;
import com.ellelor.chronos.patient.model.measure.*;

/**
 * Field accessors of MeasureInfoModle that the Realm proxy implements.
 */
public interface MeasureInfoModleRealmProxyInterface {
    /**
     * CH_bg and CH_bg_unit are separate fields, so the float alone does not say its unit. Readers
     * must check CH_bg_unit before comparing values from two records.
     */
    public float realmGet$CH_bg();
    public int realmGet$CH_bg_unit();
    public String realmGet$CH_client_uuid();
    public String realmGet$CH_data_source();
    public String realmGet$CH_data_uuid();
    /**
     * The dinner and drug situations are Strings while the insulin and sports situations are ints,
     * so the two kinds cannot be handled the same way.
     */
    public String realmGet$CH_dinner_situation();
    public String realmGet$CH_drug_situation();
    /**
     * CH_glucose_target is a reference and may be null, so callers must check it before reading
     * its bounds.
     */
    public GlucoseTargetModel realmGet$CH_glucose_target();
    public boolean realmGet$CH_in_measure_plan();
    public int realmGet$CH_insulin_situation();
    /**
     * CH_lat and CH_lon are primitive doubles, so a missing position reads as 0.0, which matches a
     * real zero coordinate.
     */
    public double realmGet$CH_lat();
    public int realmGet$CH_level();
    public double realmGet$CH_lon();
    public Date realmGet$CH_m_date();
    public String realmGet$CH_note();
    public int realmGet$CH_sports_situation();
    public int realmGet$CH_sports_time();
    public String realmGet$CH_sports_type();
    public String realmGet$CH_time_zone();
    /**
     * is_updata is a primitive boolean and reads as false until it is set.
     */
    public boolean realmGet$is_updata();
    public void realmSet$CH_bg(float CH_bg);
    public void realmSet$CH_bg_unit(int CH_bg_unit);
    public void realmSet$CH_client_uuid(String CH_client_uuid);
    public void realmSet$CH_data_source(String CH_data_source);
    public void realmSet$CH_data_uuid(String CH_data_uuid);
    public void realmSet$CH_dinner_situation(String CH_dinner_situation);
    public void realmSet$CH_drug_situation(String CH_drug_situation);
    public void realmSet$CH_glucose_target(GlucoseTargetModel CH_glucose_target);
    public void realmSet$CH_in_measure_plan(boolean CH_in_measure_plan);
    public void realmSet$CH_insulin_situation(int CH_insulin_situation);
    public void realmSet$CH_lat(double CH_lat);
    public void realmSet$CH_level(int CH_level);
    public void realmSet$CH_lon(double CH_lon);
    public void realmSet$CH_m_date(Date CH_m_date);
    public void realmSet$CH_note(String CH_note);
    public void realmSet$CH_sports_situation(int CH_sports_situation);
    public void realmSet$CH_sports_time(int CH_sports_time);
    public void realmSet$CH_sports_type(String CH_sports_type);
    public void realmSet$CH_time_zone(String CH_time_zone);
    public void realmSet$is_updata(boolean is_updata);
}
