/*
 * Declares fourteen getters, then fourteen setters in the same order. Ten properties are Strings,
 * three are ints (id, CH_xh and CH_jydbh), and one is a Date.
 */
package io.realm;

import java.util.Date;

/**
 * Accessors of the stored fields of AnalysisReportModel, as Realm's annotation processor declares them.
 */
public interface AnalysisReportModelRealmProxyInterface {

    int realmGet$id();

    String realmGet$CH_uuid();

    String realmGet$CH_hospital_id();

    String realmGet$CH_sfzh();

    int realmGet$CH_xh();

    int realmGet$CH_jydbh();

    String realmGet$CH_jydmc();

    String realmGet$CH_jyxmbm();

    String realmGet$CH_jyxmmc();

    /**
     * CH_jyrq is the only Date here, so its setter accepts null by type, while the three int
     * properties cannot hold null.
     */
    Date realmGet$CH_jyrq();

    String realmGet$CH_shjg();

    String realmGet$CH_jgzt();

    String realmGet$CH_DW();

    String realmGet$CH_CKZ();

    void realmSet$id(int id);

    void realmSet$CH_uuid(String CH_uuid);

    void realmSet$CH_hospital_id(String CH_hospital_id);

    void realmSet$CH_sfzh(String CH_sfzh);

    void realmSet$CH_xh(int CH_xh);

    void realmSet$CH_jydbh(int CH_jydbh);

    void realmSet$CH_jydmc(String CH_jydmc);

    void realmSet$CH_jyxmbm(String CH_jyxmbm);

    void realmSet$CH_jyxmmc(String CH_jyxmmc);

    void realmSet$CH_jyrq(Date CH_jyrq);

    void realmSet$CH_shjg(String CH_shjg);

    void realmSet$CH_jgzt(String CH_jgzt);

    void realmSet$CH_DW(String CH_DW);

    void realmSet$CH_CKZ(String CH_CKZ);
}
