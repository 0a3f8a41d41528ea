/*
 * Declares thirty-six accessor pairs, with each setter listed before its getter. Each setter's
 * parameter type matches its getter's return type, so a value read and then written back is
 * unchanged.
 */
package io.realm;

import java.util.Date;

/**
 * Accessors for a model with many columns. The int fields, including id, and the float dose are
 * primitives and default to zero rather than null. The String and Date fields are references and
 * may be null.
 */
public interface DrugSchemeModelRealmProxyInterface {

    public void realmSet$CH_yzzs(String value);

    public String realmGet$CH_yzzs();

    /**
     * CH_fyrq is the only Date here. Every other time-like value, such as CH_alert_time, is a
     * String, so it must be parsed before any date comparison.
     */
    public void realmSet$CH_fyrq(Date value);

    public Date realmGet$CH_fyrq();

    public void realmSet$CH_doctor_uuid(String value);

    public String realmGet$CH_doctor_uuid();

    public void realmSet$CH_patient_uuid(String value);

    public String realmGet$CH_patient_uuid();

    public void realmSet$CH_bm(String value);

    public String realmGet$CH_bm();

    public void realmSet$CH_mzh(String value);

    public String realmGet$CH_mzh();

    /**
     * data_version is a String, while version_model in the article and diet interfaces is numeric,
     * so versions here cannot be compared with < or > without conversion.
     */
    public void realmSet$data_version(String value);

    public String realmGet$data_version();

    public void realmSet$category(String value);

    public String realmGet$category();

    public void realmSet$CH_ts(int value);

    public int realmGet$CH_ts();

    public void realmSet$CH_hl(int value);

    public int realmGet$CH_hl();

    public void realmSet$CH_source(int value);

    public int realmGet$CH_source();

    /**
     * This interface ties the int CH_alert to the String CH_alert_time only by name, so nothing
     * here stops an alert time from being set while CH_alert is 0.
     */
    public void realmSet$CH_alert(int value);

    public int realmGet$CH_alert();

    public void realmSet$CH_alert_time(String value);

    public String realmGet$CH_alert_time();

    /**
     * CH_sfzh is also a String in AnalysisReportModelRealmProxyInterface, so values copy between
     * the two with no conversion.
     */
    public void realmSet$CH_sfzh(String value);

    public String realmGet$CH_sfzh();

    public void realmSet$CH_doctor_name(String value);

    public String realmGet$CH_doctor_name();

    /**
     * CH_is_delete, CH_is_imlonghao and CH_is_overdue are ints, not booleans, so any int can be
     * stored, not only 0 and 1.
     */
    public void realmSet$CH_is_delete(int value);

    public int realmGet$CH_is_delete();

    public void realmSet$CH_commodity_name(String value);

    public String realmGet$CH_commodity_name();

    public void realmSet$CH_icno(String value);

    public String realmGet$CH_icno();

    public void realmSet$CH_is_imlonghao(int value);

    public int realmGet$CH_is_imlonghao();

    public void realmSet$CH_is_overdue(int value);

    public int realmGet$CH_is_overdue();

    /**
     * id is a primitive int, so unlike the String fields it can never be null.
     */
    public void realmSet$id(int value);

    public int realmGet$id();

    public void realmSet$CH_pm(String value);

    public String realmGet$CH_pm();

    public void realmSet$dose_type(String value);

    public String realmGet$dose_type();

    /**
     * dose is a primitive float, with no null value.
     */
    public void realmSet$dose(float value);

    public float realmGet$dose();

    /**
     * mutl_doses is a String, while dose is a float, so moving a value between them needs
     * formatting or parsing. A float keeps about seven significant digits, so 0.1 is held as about
     * 0.1000000015.
     */
    public void realmSet$mutl_doses(String value);

    public String realmGet$mutl_doses();

    public void realmSet$CH_bxbs(String value);

    public String realmGet$CH_bxbs();

    public void realmSet$CH_ff(String value);

    public String realmGet$CH_ff();

    public void realmSet$CH_hldw(String value);

    public String realmGet$CH_hldw();

    /**
     * CH_ypyl is an int, while the neighbouring CH_hldw, CH_cfh and CH_mcyl_dy are Strings.
     */
    public void realmSet$CH_ypyl(int value);

    public int realmGet$CH_ypyl();

    public void realmSet$CH_cfh(String value);

    public String realmGet$CH_cfh();

    public void realmSet$CH_lczd(String value);

    public String realmGet$CH_lczd();

    public void realmSet$CH_mcyl_dy(String value);

    public String realmGet$CH_mcyl_dy();

    public void realmSet$CH_dw(String value);

    public String realmGet$CH_dw();

    public void realmSet$CH_fsbm(String value);

    public String realmGet$CH_fsbm();

    public void realmSet$CH_gg(String value);

    public String realmGet$CH_gg();

    public void realmSet$CH_yfyl(String value);

    public String realmGet$CH_yfyl();

}
